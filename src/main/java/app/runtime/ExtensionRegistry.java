/*
 * Maps RegistryKey values to extensions and offers two shared registries, each created on first
 * use. getInstance sets defaultInstance to the immutable EMPTY registry. getEmptyRegistry loads
 * one through RegistryLoader and caches it in lazyEmptyInstance. Both read a volatile field once
 * outside and once inside a lock on the class, so concurrent first calls publish a single
 * instance.
 */
package app.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public	class	ExtensionRegistry	 {
		    public	static	final	ExtensionRegistry	EMPTY	=	new	ExtensionRegistry(true);
		    public	static	volatile	ExtensionRegistry	defaultInstance	=	null;
		    public	static	volatile	ExtensionRegistry	lazyEmptyInstance;
		    public	final	Map<RegistryKey,	BaseMessage.Extension<?,	?>>	extensionsByKey;
		    public	static	ExtensionRegistry	getInstance()	{
		        if	(defaultInstance	==	null)	{
		            synchronized	(ExtensionRegistry.class)	{
		                if	(defaultInstance	==	null)	{
		                    defaultInstance	=	EMPTY;
		                }
		            }
		        }
		        return	defaultInstance;
		    }
		    public	final	static	ExtensionRegistry	getEmptyRegistry()	{
		        ExtensionRegistry	result	=	lazyEmptyInstance;	
		        if	(result	==	null)	{
		            synchronized	(ExtensionRegistry.class)	{
		                result	=	lazyEmptyInstance;
		                return	(result	==	null)	?	(lazyEmptyInstance	=	RegistryLoader.load(ExtensionRegistry.class))	:	result;
		            }
		        }
		        return	result;
		    }
		    public	ExtensionRegistry()	{
		        extensionsByKey	=	new	HashMap<RegistryKey,	BaseMessage.Extension<?,	?>>();
		    }
		    /**
		     * Whatever empty is, the map is the immutable empty map, so a registry built this way
		     * can't gain entries.
		     */
		    public	ExtensionRegistry(boolean	empty)	{
		        extensionsByKey	=	Collections.emptyMap();
		    }
		    public	static	final	class	RegistryKey	{
		        public	final	Object	target;
		        public	final	int	number;
		        public	RegistryKey(Object	target,	int	number)	{
		            this.target	=	target;
		            this.number	=	number;
		        }
		        @Override
		        public	final	boolean	equals(Object	obj)	{
		            if	(!(obj	instanceof	RegistryKey))	{
		                return	false;
		            }
		            RegistryKey	other	=	(RegistryKey)	obj;
		            // Targets match by reference, not equals(), so two keys with equal but
		            // distinct target objects and the same number are different keys. hashCode
		            // uses identityHashCode to agree with this.
		            return	target	==	other.target	&&	number	==	other.number;
		        }
		        @Override
		        public	final	int	hashCode()	{
		            return	System.identityHashCode(target)	*	65535	+	number;
		        }
		    }
		
}
