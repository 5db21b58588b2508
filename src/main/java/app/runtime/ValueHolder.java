/*
 * Wraps a single ByteData in a final field that the constructor sets.
 */
package app.runtime;

public	final	class	ValueHolder	{
	    public	final	ByteData	message;
	    public	ValueHolder(ByteData	message)	{
	        this.message	=	message;
	    }
}
