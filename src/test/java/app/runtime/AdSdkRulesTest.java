/*
 * Covers three rules of the runtime: how event keys are joined, how the registry singletons
 * relate, and how a MessageSet item survives a round trip through MessageSchema. For the round
 * trip, StreamFieldWriter builds an item, both mergeFromBytes and mergeFromStream parse it, and
 * the two results must be equal and hash alike. The result is then written back byte for byte and
 * sized. SCHEMA is shared by every test, and each test starts from its own newInstance.
 */
package app.runtime;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class AdSdkRulesTest {
    @Test
    public void eventKeysJoinTypeIdContextAndSuffix() {
        EventKeyRecorder recorder = new EventKeyRecorder(null, null);
        // The parts are joined with dots, so the type, id, context and suffix "x" give
        // "tap.7.42.x". An empty suffix, as in the next call, or a null one adds no trailing dot,
        // as the expected list shows.
        EventKeyRecorder.recordKey(recorder, "tap", 7, 42L, "x");
        EventKeyRecorder.recordKey(recorder, "tap", 7, 42L, "");
        EventKeyRecorder.recordKey(recorder, "view", -1, 0L, null);
        assertEquals(java.util.Arrays.asList("tap.7.42.x", "tap.7.42", "view.-1.0"), recorder.messages);
    }

    @Test
    public void theEmptyRegistryIsLoadedOnceAndTheDefaultIsEmpty() {
        ExtensionRegistry empty = ExtensionRegistry.getEmptyRegistry();
        assertSame(empty, ExtensionRegistry.getEmptyRegistry());
        // getEmptyRegistry keeps one cached instance, which is not EMPTY. getInstance hands back
        // EMPTY itself, and EMPTY's key map refuses writes.
        assertNotSame(ExtensionRegistry.EMPTY, empty);
        assertSame(ExtensionRegistry.EMPTY, ExtensionRegistry.getInstance());
        assertThrows(UnsupportedOperationException.class,
                () -> ExtensionRegistry.getInstance().extensionsByKey.put(new ExtensionRegistry.RegistryKey("m", 1), null));
    }

    /** A MessageSet message: nothing but unknown fields and extensions. */
    static final class SetMessage extends BaseMessage.ExtendableMessage {
        @Override
        SetMessage copy() {
            // The copy holds the same unknownFields reference, not a fresh set, since SetMessage
            // has no declared fields to copy.
            SetMessage copy = new SetMessage();
            copy.unknownFields = unknownFields;
            return copy;
        }
    }

    /**
     * SetMessage declares no fields, so every parsed item lands in the unknown-field or extension
     * handler.
     */
    private static final MessageSchema<SetMessage> SCHEMA = new MessageSchema<>(new UnknownFieldHandler<>(),
            new ExtensionHandler<>(), new SetMessage());

    /** One MessageSet item: group 1 holding type id (field 2) and payload (field 3). */
    private static byte[] item(int typeId, byte[] payload) {
        StreamFieldWriter writer = new StreamFieldWriter();
        writer.writeMessageSetItem(typeId, ByteData.copyFrom(payload, 0, payload.length));
        return writer.out.toByteArray();
    }

    @Test
    public void anItemParsesToAnUnknownFieldOfItsTypeId() throws Exception {
        byte[] payload = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        byte[] data = item(5, payload);
        SetMessage parsed = SCHEMA.newInstance();
        SCHEMA.mergeFromBytes(parsed, data, 0, data.length, new DecodeState(ExtensionRegistry.getInstance()));
        assertEquals(1, parsed.unknownFields.count);
        // Item 5 becomes unknown field number 5 with wire type 2, which is length-delimited: (5 <<
        // 3) | 2 is 42.
        assertEquals((5 << 3) | 2, parsed.unknownFields.tags[0]);
        assertEquals(ByteData.copyFrom(payload, 0, 10), parsed.unknownFields.objects[0]);

        SetMessage streamed = SCHEMA.newInstance();
        SCHEMA.mergeFromStream(streamed, new FieldReader(data), ExtensionRegistry.getInstance());
        assertTrue(SCHEMA.isEqual(parsed, streamed));
        assertEquals(SCHEMA.computeHashCode(parsed), SCHEMA.computeHashCode(streamed));

        StreamFieldWriter writer = new StreamFieldWriter();
        SCHEMA.writeTo(parsed, writer);
        assertEquals(java.util.Arrays.toString(data), java.util.Arrays.toString(writer.out.toByteArray()));

        // Dropping the final byte, the end-group tag, leaves the item open, and the stream parse
        // must reject it.
        byte[] cut = java.util.Arrays.copyOf(data, data.length - 1);
        assertThrows(InvalidDataException.class, () -> SCHEMA.mergeFromStream(SCHEMA.newInstance(), new FieldReader(cut), null));
        byte[] overrun = java.util.Arrays.copyOf(data, data.length);
        // The limit ends two bytes before the array does, so the payload's declared length runs
        // past the limit.
        assertThrows(InvalidDataException.class, () -> SCHEMA.mergeFromBytes(SCHEMA.newInstance(), overrun, 0, overrun.length - 2,
                new DecodeState(null)));
    }

    @Test
    public void sizesCountGroupTagsTypeIdAndPayloadAndMergeAddsTheOtherItems() throws Exception {
        byte[] first = item(5, new byte[10]);
        SetMessage message = SCHEMA.newInstance();
        SCHEMA.mergeFromBytes(message, first, 0, first.length, new DecodeState(null));
        // 2 group tags + 2 for the type id + 12 for the payload field.
        assertEquals(16, SCHEMA.getSerializedSize(message));
        // The computed size matches exactly the bytes that were read.
        assertEquals(first.length, SCHEMA.getSerializedSize(message));
        // Computing the size caches it on the unknown-field set.
        assertEquals(16, message.unknownFields.cachedSize);

        byte[] second = item(300, new byte[200]);
        SetMessage other = SCHEMA.newInstance();
        SCHEMA.mergeFromBytes(other, second, 0, second.length, new DecodeState(null));
        // Type id 300 and a 200-byte payload take two varint bytes each.
        assertEquals(2 + 3 + 1 + 2 + 200, SCHEMA.getSerializedSize(other));

        // Merging appends the other message's item, so the size grows by its 208 bytes.
        SCHEMA.mergeFrom(message, other);
        assertEquals(2, message.unknownFields.count);
        assertEquals(16 + 208, SCHEMA.getSerializedSize(message));
    }
}
