/*
 * Each get fetches a ContextHolder and a TaskExecutor from their providers and wraps them in a new
 * BoundHandler. Nothing is cached, so the providers are queried on every call.
 */
package app.runtime;

public	final	class	ValueFactory	implements	DependencyFactory	{
	
	    public	final	DependencySource<ContextHolder>	contextProvider;
	    public	final	DependencySource<TaskExecutor>	sourcesProvider;
	    public	ValueFactory(DependencySource<ContextHolder>	contextProvider,	DependencySource<TaskExecutor>	sourceProvider)	{
	        this.contextProvider	=	contextProvider;
	        this.sourcesProvider	=	sourceProvider;
	    }
	    @Override
	    public	final	Object	get()	{
	        ContextHolder	context	=	contextProvider.get();
	        TaskExecutor	sender	=	sourcesProvider.get();
	        BoundHandler	handler	=	new	BoundHandler<>(context,	sender);
	        SharedUtils.checkNotNull(handler,	"Cannot return null from a non-@Nullable @Provides method");
	        return	handler;
	    }
}
