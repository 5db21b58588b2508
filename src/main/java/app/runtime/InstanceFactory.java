/*
 * Each get returns a new InstanceHolder made by the static create, which passes it through
 * checkNotNull.
 */
package app.runtime;

public	final	class	InstanceFactory	implements	DependencyFactory	{
	    @Override
	    public	final	Object	get()	{
	        return	create();
	    }
	    public	static	InstanceHolder	create()	{
	        InstanceHolder	instance	=	new	InstanceHolder();
	        SharedUtils.checkNotNull(instance,	"Cannot return null from a non-@Nullable @Provides method");
	        return	instance;
	    }
}
