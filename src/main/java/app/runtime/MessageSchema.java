/*
 * Handles the message-set wire form, where a message's content is its unknown fields plus, when
 * the default message is extendable, its extensions. Each item is a group holding a type id and a
 * payload, and the type id serves as the field number. Both parse paths, from a FieldReader or
 * from a byte range, store a payload with no registered extension as an unknown field under its
 * type id. Sizing, hashing, equality and writing read those same two stores.
 */
package app.runtime;

import java.util.Iterator;
import java.util.Map;

public	final	class	MessageSchema<T>	implements	LiteSchema<T>	{
	    public	final	UnknownFieldHandler<?,	?>	unknownFieldsSchema;
	    public	final	boolean	hasExtensions;
	    public	final	ExtensionHandler<?>	extensionSchema;
	    public	final	LiteMessage	defaultMessage;
	    public	MessageSchema(UnknownFieldHandler<?,	?>	unknownFieldsSchema,	ExtensionHandler<?>	extensionSchema,	LiteMessage	defaultMessage)	{
	    	
	        this.unknownFieldsSchema	=	unknownFieldsSchema;
	        // When this is false, merging, sizing, hashing and equality ignore extensions
	        // entirely.
	        this.hasExtensions	=	(defaultMessage	instanceof	BaseMessage.ExtendableMessage);
	        this.extensionSchema	=	extensionSchema;				
	        this.defaultMessage	=	defaultMessage;
	    }
	    @SuppressWarnings("unchecked")
	    public	@Override	final	T	newInstance()	{
	        // buildPartial returns the builder's message without an initialization check.
	        return	(T)	defaultMessage.newBuilder().buildPartial();
	    }
	    public	@Override	final	void	mergeFrom(T	message,	T	other)	{
	        // Only unknown fields and extensions are merged, since they are the only content this
	        // schema reads or writes.
	        SchemaMerge.mergeUnknownFields(unknownFieldsSchema,	message,	other);
	        if	(hasExtensions)	{
	            SchemaMerge.mergeExtensions(extensionSchema,	message,	other);
	        }
	    }
	    public	@Override	final	int	getSerializedSize(T	message)	{
	        UnknownFields	unknownFields	=	((BaseMessage)	message).unknownFields;
	        int	unknownSize	=	unknownFields.cachedSize;
	        int	index	=	0;
	        // -1 marks the cached size as not yet computed. The sum is stored back afterwards, so
	        // later calls skip the loop.
	        if	(unknownSize	==	-1)	{
	            unknownSize	=	0;
	            // Each unknown field is sized as a MessageSet item: two group tags, the type id and the payload.
	            for	(int	entry	=	0;	entry	<	unknownFields.count;	entry++)	{
	                // The stored tag holds the type id in its upper bits. For example, tag 42
	                // gives type id 5.
	                int	fieldNumber	=	unknownFields.tags[entry]	>>>	3;
	                ByteData	bytes	=	(ByteData)	unknownFields.objects[entry];
	                // Doubling the size of one field-1 tag covers both the start-group and
	                // end-group tags that wrap each item.
	                int	groupTagsSize	=	CodedOutput.tagSize(1)	<<	1;
	                int	typeIdSize	=	CodedOutput.uint32Size(2,	fieldNumber)	+	groupTagsSize;
	                // The payload is sized as a field-3 length-delimited value and the type id as
	                // a field-2 varint, matching the layout both merge methods read.
	                unknownSize	+=	CodedOutput.bytesSize(3,	bytes)	+	typeIdSize;
	            }
	            unknownFields.cachedSize	=	unknownSize;
	        }
	        int	size	=	unknownSize;
	
	        if	(hasExtensions)	{
	            ExtensionFields	extensions	=	((BaseMessage.ExtendableMessage)	message).extensions;
	            int	extensionsSize	=	0;
	            // Extensions sit in an array part and an overflow part. Both are summed, and
	            // messageSetEntrySize sizes each entry as a whole item.
	            for	(;	index	<	extensions.fields.arrayEntryCount();	index++)	{
	                extensionsSize	+=	ExtensionFields.messageSetEntrySize(extensions.fields.arrayEntryAt(index));
	            }
	            for	(Iterator	iterator	=	extensions.fields.overflowEntries().iterator();	iterator.hasNext();)	{
	                Map.Entry	entry	=	(Map.Entry)	iterator.next();
	                extensionsSize	+=	ExtensionFields.messageSetEntrySize(entry);
	            }
	            size	+=	extensionsSize;
	        }
	        return	size;
	    }
	    public	@Override	final	int	computeHashCode(T	message)	{
	        int	hashCode	=	((BaseMessage)	message).unknownFields.hashCode();
	        
	        if	(hasExtensions)	{
	            ExtensionFields	extensions	=	((BaseMessage.ExtendableMessage)	message).extensions;
	            // Multiplying by 53 mixes the unknown-field hash with the extensions hash. With no
	            // extensions, the result is the unknown-field hash alone.
	            hashCode	=	(hashCode	*	53)	+	extensions.hashCode();
	        }
	        return	hashCode;
	    }
	    public	@Override	final	boolean	isEqual(T	message,	T	other)	{
	        if	(!((BaseMessage)	message).unknownFields.equals(((BaseMessage)	other).unknownFields))	{
	            return	false;
	        }
	        if	(hasExtensions)	{
	            ExtensionFields	messageExtensions	=	((BaseMessage.ExtendableMessage)	message).extensions;
	            ExtensionFields	otherExtensions	=	((BaseMessage.ExtendableMessage)	other).extensions;
	            return	messageExtensions.equals(otherExtensions);
	        }
	        return	true;
	    }
	    public	@Override	final	boolean	isInitialized(T	message)	{
	        	// Only the extensions are checked; unknown fields do not enter the result.
	        	ExtensionFields	extensions	=	((BaseMessage.ExtendableMessage)	message).extensions;
	        	return	extensions.isInitialized();
	    }
	    public	@Override	final	void	makeImmutable(T	message)	{
	        ((BaseMessage)	message).unknownFields.mutable	=	false;
	        ((BaseMessage.ExtendableMessage)	message).extensions.makeImmutable();
	    }
	    /**
	     * Reads until nextField signals the end with Integer.MAX_VALUE, or until a merge or skip
	     * returns false.
	     */
	    public	@Override	final	void	mergeFromStream(T	message,	FieldReader	input,	ExtensionRegistry	extensionRegistry)	throws	InvalidDataException	{
	        UnknownFieldHandler<?,	?>	unknownFieldsSchema	=	this.unknownFieldsSchema;	
	        ExtensionHandler<?>	extensionSchema	=	this.extensionSchema;
	        // Unknown fields are collected in a builder taken from the message and attached back
	        // in the finally block, so fields read before an exception are kept.
	        Object	unknownFields	=	unknownFieldsSchema.builderFor(message);
	        extensionSchema.getMutableExtensions(message);
	        try	{
	            boolean	more;
	            do	{
	                if	(input.nextField()	==	Integer.MAX_VALUE)	{
	                    return;
	                }
	                final	int	typeId	=	input.tag;
	                // Tag 11 is field 1 with the start-group wire type (1 << 3 | 3), which opens a
	                // message-set item.
	                if	(typeId	==	11	)	{
	                    // MessageSet item group: type id in field 2, payload in field 3.
	                    int	typeIdFromExtensionRegistry	=	0;
	                    Object	extension	=	null;
	                    ByteData	rawBytes	=	null;
	                    while	(input.nextField()	!=	Integer.MAX_VALUE)	{
	                        final	int	fieldTag	=	input.tag;
	                        // Tag 16 is field 2 as a varint (2 << 3 | 0). It is the type id, used
	                        // at once to look up a registered extension.
	                        if	(fieldTag	==	16)	{
	                            typeIdFromExtensionRegistry	=	input.readUInt32();
	                            extension	=	extensionSchema.findExtensionByNumber(extensionRegistry,	this.defaultMessage,	typeIdFromExtensionRegistry);
	                            continue;
	                        }
	                        // Tag 26 is field 3 as length-delimited (3 << 3 | 2). It is the
	                        // payload, kept as raw bytes.
	                        if	(fieldTag	==	26)	{
	                            if	(extension	!=	null)	{
	                                BaseMessage.Extension	fieldInfo	=	(BaseMessage.Extension)	extension;
	                                throw	new	NoSuchMethodError();
	                            }
	                            rawBytes	=	input.readBytes();
	                            continue;
	                        }
	                        // Any other field inside the item is skipped. skipField returns false
	                        // on reaching the group's end, which ends the item.
	                        if	(!input.skipField())	{
	                            break;	
	                        }
	                    }

	                    // Tag 12 is the end-group tag of field 1 (1 << 3 | 4). An item that
	                    // stopped on anything else is rejected as malformed.
	                    if	(input.tag	!=	12)	{
	                        throw	InvalidDataException.invalidEndTag();
	                    }

	                    // An item without a payload adds nothing. One with a payload and no
	                    // registered extension becomes an unknown length-delimited field numbered
	                    // by its type id, so type id 5 becomes unknown field 5.
	                    if	(rawBytes	!=	null)	{
	                        if	(extension	!=	null)	{
	                            BaseMessage.Extension	fieldInfo	=	(BaseMessage.Extension)	extension;
	                            throw	new	NoSuchMethodError();
	                        }
	                        ((UnknownFieldHandler)	unknownFieldsSchema).addLengthDelimited(unknownFields,	typeIdFromExtensionRegistry,	rawBytes);
	                    }
	                    more	=	true;
	                }	else	if	((typeId	&	7)	==	2)	{
	                    Object	extension	=	extensionSchema.findExtensionByNumber(extensionRegistry,	this.defaultMessage,	typeId	>>>	3);
	                    if	(extension	!=	null)	{
	                        BaseMessage.Extension	fieldInfo	=	(BaseMessage.Extension)	extension;
	                        throw	new	NoSuchMethodError();
	                    }
	                    more	=	((UnknownFieldHandler)	unknownFieldsSchema).mergeField(unknownFields,	input);
	                }	else	{
	                    // Fields of other wire types are skipped and not stored.
	                    more	=	input.skipField();
	                }
	            }	while	(more);
	        }	finally	{
	            	((UnknownFieldHandler)	unknownFieldsSchema).setBuilder(message,	unknownFields);		
	        }
	    		}

		    /**
		     * Parses data from position up to limit using the same item layout as mergeFromStream.
		     * Each varint tag is read into mergeContext.int1, decoded bytes go into
		     * mergeContext.object1, and payloads are stored directly into the message's
		     * UnknownFields.
		     */
		    public	@Override	final	void	mergeFromBytes(T	message,	byte[]	data,	int	position,	int	limit,	DecodeState	mergeContext)	throws	InvalidDataException	{
		        BaseMessage	fieldSet	=	(BaseMessage)	message;
		        UnknownFields	unknownFieldSet	=	fieldSet.unknownFields;
		        // EMPTY is a shared instance, so a fresh set is created and attached before
		        // anything is stored in it.
		        if	(unknownFieldSet	==	UnknownFields.EMPTY)	{
		            unknownFieldSet	=	UnknownFields.create();
		            fieldSet.unknownFields	=	unknownFieldSet;
		        }
		        ((BaseMessage.ExtendableMessage)	message).ensureExtensionsMutable();
		        BaseMessage.Extension	extension	=	null;
		        while	(position	<	limit)	{
		            position	=	SharedUtils.decodeVarint32(data,	position,	mergeContext);
		            final	int	tag	=	mergeContext.int1;
		            if	(tag	==	11)	{			
		                int	typeId	=	0;
		                ByteData	rawBytes	=	null;
		                while	(position	<	limit)	{
		                    position	=	SharedUtils.decodeVarint32(data,	position,	mergeContext);
		                    final	int	fieldTag	=	mergeContext.int1;
		                    final	int	fieldNumber	=	fieldTag	>>>	3;
		                    final	int	wireType	=	fieldTag	&	7;
		                    // Field number and wire type are checked together. A type id that
		                    // isn't a varint, or a payload that isn't length-delimited, falls
		                    // through and is skipped like any other field.
		                    switch	(fieldNumber)	{
		                    case	2:
		                        if	(wireType	==	0)	{
		                            position	=	SharedUtils.decodeVarint32(data,	position,	mergeContext);
		                            typeId	=	mergeContext.int1;
		                            extension	=	(BaseMessage.Extension)	extensionSchema.findExtensionByNumber(mergeContext.extensionRegistry,	this.defaultMessage,	typeId);
		                            continue;
		                        }	break;
		                    case	3:
		                        if	(extension	!=	null)	{
		                            SchemaRegistry	registry	=	SchemaRegistry.INSTANCE;
		                            throw	new	NoSuchMethodError();
		                        }	else	if	(wireType	==	2)	{
		                            position	=	SharedUtils.decodeBytes(data,	position,	mergeContext);
		                            rawBytes	=	(ByteData)	mergeContext.object1;
		                            continue;
		                        }	break;
		                    default:
		                        break;
		                    }
		                    // The end-group tag 12 closes the item. Reaching limit first also
		                    // leaves this inner loop.
		                    if	(fieldTag	==	12)	{
		                        break;
		                    }
		                    	position	=	SharedUtils.skipField(fieldTag,	data,	position,	limit,	mergeContext);
		                }
		                if	(rawBytes	!=	null)	{
		                    // The type id becomes a length-delimited tag: type id 5 gives (5 << 3)
		                    // | 2 = 42. getSerializedSize and writeTo read this form back with >>>
		                    // 3.
		                    unknownFieldSet.store((typeId	<<	3)	|	2,	rawBytes);
		                }
		            }	else	if	((tag	&	7)	==	2)	{
		                int	typeNumber	=	tag	>>>	3;
		                extension	=	(BaseMessage.Extension)	extensionSchema.findExtensionByNumber(mergeContext.extensionRegistry,	this.defaultMessage,	typeNumber);
		                if	(extension	!=	null)	{
		                    SchemaRegistry	registry	=	SchemaRegistry.INSTANCE;
		                    throw	new	NoSuchMethodError();
		                }	else	{
		                    // A length-delimited field with no registered extension is decoded
		                    // straight into the unknown field set under its own tag.
		                    position	=	SharedUtils.decodeUnknownField(tag,	data,	position,	limit,	unknownFieldSet,	mergeContext);
		                }
		            }	else	{
		                // Fields of other wire types are skipped, and their data is not kept.
		                position	=	SharedUtils.skipField(tag,	data,	position,	limit,	mergeContext);
		            }
		        }
		        // A skip or decode can move position past limit, so ending anywhere other than
		        // exactly at limit is a parse failure.
		        if	(position	!=	limit)	{
		            throw	InvalidDataException.parseFailure();
		        }
		    }

	    /**
	     * Extensions are written before unknown fields, each as an item numbered by its
	     * descriptor. Only singular, unpacked, message-typed extensions pass the check below.
	     */
	    public	@Override	final	void	writeTo(T	message,	FieldWriter	writer)	{
	        Iterator	extensionsIterator	=	((BaseMessage.ExtendableMessage)	message).extensions.iterator();
	        while	(extensionsIterator.hasNext())	{
	            Map.Entry	entry	=	(Map.Entry)	extensionsIterator.next();
	            ExtensionDescriptor	descriptor	=	(ExtensionDescriptor)	entry.getKey();
	            if	(descriptor.javaType()	!=	FieldKind.MESSAGE	||	descriptor.isRepeated()	||	descriptor.isPacked())	{
	                throw	new	IllegalStateException("Found invalid MessageSet item.");
	            }
	            // Lazy entries are written from their encoded bytes via toByteData rather than
	            // through getValue.
	            if	(entry	instanceof	LazyFieldEntry)	{
	                int	number	=	descriptor.number();
	                ByteData	bytes	=	((LazyField)	((LazyFieldEntry)	entry).entry.getValue()).toByteData();
	                ((StreamFieldWriter)	writer).writeMessageSetItem(number,	(Object)	bytes);
	                continue;
	            }
	            int	number	=	descriptor.number();
	            Object	value	=	entry.getValue();
	            ((StreamFieldWriter)	writer).writeMessageSetItem(number,	value);
	        }
	        UnknownFields	unknownFields	=	((BaseMessage)	message).unknownFields;
	        StreamFieldWriter	streamWriter	=	(StreamFieldWriter)	writer;
	        // Unknown fields follow in their stored order, each written under the type id taken
	        // from its tag.
	        for	(int	index	=	0;	index	<	unknownFields.count;	index++)	{
	            streamWriter.writeMessageSetItem(unknownFields.tags[index]	>>>	3,	unknownFields.objects[index]);
	        }
	    }
}
