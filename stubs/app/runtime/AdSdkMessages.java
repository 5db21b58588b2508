/*
 * Stand-in for the internals of the Google Mobile Ads SDK (an ad service, not rebuilt here): the
 * message types that MessageSchema, ExtensionRegistry, LazyFieldEntry, SettingsApplier and
 * ValueHolder name, with the members they call. They hold and encode MessageSet data in the
 * protocol-buffer wire format: varints, tags (field number << 3 | wire type), length-delimited
 * bytes and groups.
 */
package app.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Immutable bytes. */
final class ByteData {
    static final ByteData EMPTY = new ByteData(new byte[0]);
    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    static ByteData copyFrom(byte[] bytes, int offset, int length) {
        // A range that ends past the array is padded with zero bytes by copyOfRange, whereas
        // protobuf's ByteString.copyFrom throws IndexOutOfBoundsException.
        return new ByteData(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    int size() {
        return bytes.length;
    }

    byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

final class InvalidDataException extends IOException {
    InvalidDataException(String message) {
        super(message);
    }

    static InvalidDataException invalidEndTag() {
        return new InvalidDataException("Protocol message end-group tag did not match expected tag.");
    }

    static InvalidDataException parseFailure() {
        return new InvalidDataException("Failed to parse the message.");
    }

    static InvalidDataException truncated() {
        return new InvalidDataException("While parsing a protocol message, the input ended unexpectedly.");
    }
}

/** Encoded sizes of fields. */
final class CodedOutput {
    static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    static int uint32Size(int fieldNumber, int value) {
        return tagSize(fieldNumber) + varintSize(value);
    }

    static int bytesSize(int fieldNumber, ByteData bytes) {
        return tagSize(fieldNumber) + varintSize(bytes.size()) + bytes.size();
    }
}

/** The fields a message did not know, as tags and values in the order read. */
final class UnknownFields {
    static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    int count;
    int[] tags;
    Object[] objects;
    int cachedSize = -1;
    boolean mutable;

    private UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    static UnknownFields mutableCopyOf(UnknownFields first, UnknownFields second) {
        UnknownFields copy = create();
        for (UnknownFields part : new UnknownFields[]{first, second})
            for (int i = 0; i < part.count; i++)
                copy.store(part.tags[i], part.objects[i]);
        return copy;
    }

    void store(int tag, Object value) {
        if (!mutable)
            throw new UnsupportedOperationException();
        if (count == tags.length) {
            tags = Arrays.copyOf(tags, count * 2);
            objects = Arrays.copyOf(objects, count * 2);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
        cachedSize = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields))
            return false;
        UnknownFields that = (UnknownFields) other;
        return count == that.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, count))
                && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(that.objects, count));
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(Arrays.copyOf(tags, count)) + Arrays.hashCode(Arrays.copyOf(objects, count));
    }
}

/** What a byte-array parse carries along: the last varint, the last bytes, and the registry. */
final class DecodeState {
    int int1;
    Object object1;
    ExtensionRegistry extensionRegistry;

    DecodeState(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}

final class SharedUtils {
    static <T> T checkNotNull(T reference, String message) {
        if (reference == null)
            throw new NullPointerException(message);
        return reference;
    }

    static void checkBuilderRequirement(Object requirement, Class<?> clazz) {
        if (requirement == null)
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }

    static int decodeVarint32(byte[] data, int position, DecodeState state) throws InvalidDataException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            if (position >= data.length)
                throw InvalidDataException.truncated();
            byte b = data[position++];
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                state.int1 = result;
                return position;
            }
        }
        // Five bytes that all have the high bit set end in this error, whereas protobuf reads on
        // up to ten bytes and keeps the low 32 bits. A negative int32, which protobuf writes as
        // ten bytes, therefore fails to parse here.
        throw new InvalidDataException("CodedInputStream encountered a malformed varint.");
    }

    static int decodeBytes(byte[] data, int position, DecodeState state) throws InvalidDataException {
        position = decodeVarint32(data, position, state);
        int length = state.int1;
        // A negative length is reported as truncated input, whereas protobuf raises a separate
        // negative-size error for it.
        if (length < 0 || position + length > data.length)
            throw InvalidDataException.truncated();
        state.object1 = length == 0 ? ByteData.EMPTY : ByteData.copyFrom(data, position, length);
        return position + length;
    }

    static int skipField(int tag, byte[] data, int position, int limit, DecodeState state) throws InvalidDataException {
        switch (tag & 7) {
            case 0:
                return decodeVarint32(data, position, state);
            case 1:
                return position + 8;
            case 2:
                return decodeBytes(data, position, state);
            case 3:
                int endTag = (tag & ~7) | 4;
                while (position < limit) {
                    position = decodeVarint32(data, position, state);
                    if (state.int1 == endTag)
                        return position;
                    position = skipField(state.int1, data, position, limit, state);
                }
                throw InvalidDataException.truncated();
            case 5:
                return position + 4;
            default:
                throw new InvalidDataException("Protocol message tag had invalid wire type.");
        }
    }

    static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFields fields,
                                  DecodeState state) throws InvalidDataException {
        // Only length-delimited fields are kept; varints, fixed-width values and groups are
        // skipped and lost, whereas protobuf's lite parser keeps every wire type in the
        // unknown-field set.
        if ((tag & 7) == 2) {
            position = decodeBytes(data, position, state);
            fields.store(tag, state.object1);
            return position;
        }
        return skipField(tag, data, position, limit, state);
    }
}

/** Reads fields one after another from bytes; tag holds the last tag read. */
class FieldReader {
    private final byte[] data;
    private int position;
    private final DecodeState state = new DecodeState(null);
    int tag;

    FieldReader(byte[] data) {
        this.data = data;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of input or of a group. */
    int nextField() throws InvalidDataException {
        if (position >= data.length) {
            tag = 0;
            return Integer.MAX_VALUE;
        }
        position = SharedUtils.decodeVarint32(data, position, state);
        tag = state.int1;
        return (tag & 7) == 4 ? Integer.MAX_VALUE : tag >>> 3;
    }

    int readUInt32() throws InvalidDataException {
        position = SharedUtils.decodeVarint32(data, position, state);
        return state.int1;
    }

    ByteData readBytes() throws InvalidDataException {
        position = SharedUtils.decodeBytes(data, position, state);
        return (ByteData) state.object1;
    }

    /** Skips the current field; false when the tag closes a group. */
    boolean skipField() throws InvalidDataException {
        if ((tag & 7) == 4 || tag == 0)
            return false;
        position = SharedUtils.skipField(tag, data, position, data.length, state);
        return true;
    }
}

interface FieldWriter {
}

/** Writes MessageSet items as bytes. */
final class StreamFieldWriter implements FieldWriter {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    void writeMessageSetItem(int number, Object value) {
        // Only encoded bytes are accepted, and a message object makes this cast throw, whereas
        // protobuf's writer serializes a message value itself.
        byte[] bytes = ((ByteData) value).toByteArray();
        writeVarint(11);
        writeVarint(16);
        writeVarint(number);
        writeVarint(26);
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
        writeVarint(12);
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}

enum FieldKind {
    MESSAGE, OTHER
}

interface ExtensionDescriptor extends Comparable<ExtensionDescriptor> {
    FieldKind javaType();

    boolean isRepeated();

    boolean isPacked();

    int number();

    @Override
    default int compareTo(ExtensionDescriptor other) {
        return Integer.compare(number(), other.number());
    }
}

abstract class LiteMessage {
    abstract Builder newBuilder();

    interface Builder {
        Object buildPartial();
    }
}

abstract class BaseMessage extends LiteMessage {
    UnknownFields unknownFields = UnknownFields.EMPTY;

    abstract BaseMessage copy();

    Builder toBuilder() {
        Builder builder = new Builder();
        builder.instance = copy();
        return builder;
    }

    @Override
    Builder newBuilder() {
        return toBuilder();
    }

    /** Builds on a copy: once built, the next write copies again. */
    static class Builder implements LiteMessage.Builder {
        BaseMessage instance;
        boolean isBuilt;

        void copyOnWrite() {
            instance = instance.copy();
        }

        /**
         * Marks the builder as built and returns the instance without any check. Protobuf's lite
         * build throws UninitializedMessageException when required fields are missing, and its
         * buildPartial also makes the message immutable.
         */
        Object build() {
            isBuilt = true;
            return instance;
        }

        @Override
        public Object buildPartial() {
            return build();
        }
    }

    /** An extension: the message it extends and its field number. */
    static class Extension<C, T> {
        final LiteMessage containingType;
        final ExtensionDescriptor descriptor;

        Extension(LiteMessage containingType, ExtensionDescriptor descriptor) {
            this.containingType = containingType;
            this.descriptor = descriptor;
        }
    }

    abstract static class ExtendableMessage extends BaseMessage {
        ExtensionFields extensions = ExtensionFields.EMPTY;

        ExtensionFields ensureExtensionsMutable() {
            if (extensions.immutable)
                extensions = extensions.mutableCopy();
            return extensions;
        }
    }
}

/** A message's extension values, by descriptor. */
final class ExtensionFields implements Iterable<Map.Entry<ExtensionDescriptor, Object>> {
    static final ExtensionFields EMPTY = new ExtensionFields(true);
    final FieldMap fields = new FieldMap();
    boolean immutable;

    private ExtensionFields(boolean immutable) {
        this.immutable = immutable;
    }

    ExtensionFields mutableCopy() {
        ExtensionFields copy = new ExtensionFields(false);
        copy.fields.values.putAll(fields.values);
        return copy;
    }

    void mergeFrom(ExtensionFields other) {
        // Each entry of other replaces the entry with the same field number, whereas protobuf's
        // FieldSet appends repeated values and merges message values into the existing ones.
        fields.values.putAll(other.fields.values);
    }

    static int messageSetEntrySize(Map.Entry<?, ?> entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        Object value = entry.getValue();
        ByteData bytes = value instanceof LazyField ? ((LazyField) value).toByteData() : (ByteData) value;
        return (CodedOutput.tagSize(1) << 1) + CodedOutput.uint32Size(2, descriptor.number())
                + CodedOutput.bytesSize(3, bytes);
    }

    boolean isInitialized() {
        // Always true here, whereas protobuf's FieldSet reports false when a message-typed
        // extension lacks required fields.
        return true;
    }

    void makeImmutable() {
        immutable = true;
    }

    @Override
    public Iterator<Map.Entry<ExtensionDescriptor, Object>> iterator() {
        return fields.values.entrySet().iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtensionFields && fields.values.equals(((ExtensionFields) other).fields.values);
    }

    @Override
    public int hashCode() {
        return fields.values.hashCode();
    }

    /** Sorted entries; all of them sit in the array part, none overflow. */
    static final class FieldMap {
        final TreeMap<ExtensionDescriptor, Object> values = new TreeMap<>();

        int arrayEntryCount() {
            return values.size();
        }

        Map.Entry<ExtensionDescriptor, Object> arrayEntryAt(int index) {
            return new ArrayList<>(values.entrySet()).get(index);
        }

        Iterable<Map.Entry<ExtensionDescriptor, Object>> overflowEntries() {
            return Collections.emptyList();
        }
    }
}

/** How a schema reaches a message's unknown fields. */
class UnknownFieldHandler<T, B> {
    Object builderFor(Object message) {
        UnknownFields fields = ((BaseMessage) message).unknownFields;
        return fields == UnknownFields.EMPTY ? UnknownFields.create() : fields;
    }

    void addLengthDelimited(Object fields, int number, ByteData value) {
        ((UnknownFields) fields).store((number << 3) | 2, value);
    }

    /** Keeps the current field; false when it closes a group. */
    boolean mergeField(Object fields, FieldReader input) throws InvalidDataException {
        // As in SharedUtils.decodeUnknownField, only length-delimited fields are stored and all
        // other wire types are skipped, unlike protobuf's lite schema, which keeps them all.
        if ((input.tag & 7) == 2) {
            ((UnknownFields) fields).store(input.tag, input.readBytes());
            return true;
        }
        return input.skipField();
    }

    void setBuilder(Object message, Object fields) {
        ((BaseMessage) message).unknownFields = (UnknownFields) fields;
    }
}

/** How a schema reaches a message's extensions. */
class ExtensionHandler<T> {
    Object findExtensionByNumber(ExtensionRegistry registry, LiteMessage defaultMessage, int number) {
        return registry == null ? null
                : registry.extensionsByKey.get(new ExtensionRegistry.RegistryKey(defaultMessage, number));
    }

    ExtensionFields getMutableExtensions(Object message) {
        return ((BaseMessage.ExtendableMessage) message).ensureExtensionsMutable();
    }
}

final class SchemaMerge {
    static void mergeUnknownFields(UnknownFieldHandler<?, ?> handler, Object message, Object other) {
        BaseMessage target = (BaseMessage) message;
        UnknownFields from = ((BaseMessage) other).unknownFields;
        if (from.count > 0)
            target.unknownFields = UnknownFields.mutableCopyOf(target.unknownFields, from);
    }

    static void mergeExtensions(ExtensionHandler<?> handler, Object message, Object other) {
        ExtensionFields from = ((BaseMessage.ExtendableMessage) other).extensions;
        if (from.fields.arrayEntryCount() > 0)
            handler.getMutableExtensions(message).mergeFrom(from);
    }
}

interface LiteSchema<T> {
    T newInstance();

    void mergeFrom(T message, T other);

    int getSerializedSize(T message);

    int computeHashCode(T message);

    boolean isEqual(T message, T other);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFromStream(T message, FieldReader input, ExtensionRegistry extensionRegistry) throws InvalidDataException;

    void mergeFromBytes(T message, byte[] data, int position, int limit, DecodeState mergeContext) throws InvalidDataException;

    void writeTo(T message, FieldWriter writer);
}

final class SchemaRegistry {
    static final SchemaRegistry INSTANCE = new SchemaRegistry();
}

final class RegistryLoader {
    static <T> T load(Class<T> clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

interface LazyEntryAccess {
}

class LazyFieldBase {
    LiteMessage value;
    ByteData encoded;
}

/** A message value kept as its encoded bytes until it is read. */
final class LazyField extends LazyFieldBase {
    static void resolve() {
    }

    ByteData toByteData() {
        // A field with a parsed value but no encoded bytes gives empty bytes here, whereas
        // protobuf's LazyFieldLite serializes the parsed value.
        return encoded != null ? encoded : ByteData.EMPTY;
    }
}

interface BuilderModifier {
    void apply(ContainerMessage.Builder builder);
}

/** A message with a single setting. */
final class ContainerMessage extends BaseMessage {
    SettingMessage setting;

    static void setSetting(BaseMessage instance, SettingMessage setting) {
        ((ContainerMessage) instance).setting = setting;
    }

    @Override
    ContainerMessage copy() {
        ContainerMessage copy = new ContainerMessage();
        copy.setting = setting;
        return copy;
    }

    static final class Builder extends BaseMessage.Builder {
        Builder(ContainerMessage instance) {
            this.instance = instance;
        }
    }
}

/** A setting: on or off, and a level. */
final class SettingMessage extends BaseMessage {
    static final SettingMessage DEFAULT_INSTANCE = new SettingMessage();
    boolean enabled;
    int level;

    @Override
    SettingMessage copy() {
        SettingMessage copy = new SettingMessage();
        copy.enabled = enabled;
        copy.level = level;
        return copy;
    }

    @Override
    Builder toBuilder() {
        Builder builder = new Builder();
        builder.instance = copy();
        return builder;
    }

    static final class Builder extends BaseMessage.Builder {
        void setEnabled(boolean enabled) {
            write();
            ((SettingMessage) instance).enabled = enabled;
        }

        void setLevel(int level) {
            write();
            ((SettingMessage) instance).level = level;
        }

        private void write() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
        }
    }
}
