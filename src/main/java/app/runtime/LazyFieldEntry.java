/*
 * Presents a map entry whose stored value is a LazyField as an entry with an Object value, keeping
 * the key of the wrapped entry.
 */
package app.runtime;

import java.util.Map;

public	final	class	LazyFieldEntry<K>	implements	Map.Entry<K,	Object>	{
		    public	Map.Entry<K,	LazyField>	entry;
		    public	LazyFieldEntry(Map.Entry	entry,	LazyEntryAccess	access)	{
		        this.entry	=	entry;
		    }
		    @Override
		    public	final	K	getKey()	{
		        return	entry.getKey();
		    }
		    @Override
		    public	final	Object	getValue()	{
		        LazyField	field	=	(LazyField)	entry.getValue();
		        // A missing lazy field reads as a null value.
		        if	(field	==	null)	{
		            return	null;
		        }
		        LazyField.resolve();
		        throw	null;
		    }
		    @Override
		    public	final	Object	setValue(Object	newValue)	{
		        // Only LiteMessage values are accepted; anything else throws
		        // IllegalArgumentException before the entry is touched.
		        if	(!(newValue	instanceof	LiteMessage))	{
		            throw	new	IllegalArgumentException("LazyField now only used for MessageSet, "	+	"and the value of MessageSet must be an instance of " + "MessageLite");
		        }
		        LazyFieldBase	field	=	(LazyField)	entry.getValue();
		        LiteMessage	message	=	(LiteMessage)	newValue;
		        LiteMessage	previous	=	field.value;
		        // Clearing encoded keeps the old bytes from standing in for the new message. The
		        // previous parsed value is returned, and it may be null if none was set.
		        field.encoded	=	null;
		        field.value	=	message;
		        return	previous;
		    }
	}
