package app.runtime;

import android.text.TextUtils;

import app.common.util.Clock;
import app.text.outline.StringBuilders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records key events.
 */
public final class EventKeyRecorder {

  /**
   * Stores the recorded events as a list of {@link String}.
   */
  public final List<String> messages;

  public final Clock clock;

  public final EventSink sink;

  public final boolean verbose;

  public EventKeyRecorder(Clock clock, EventSink sink) {
    // A synchronized list, so concurrent recordKey calls can append without corrupting it.
    this.messages = Collections.synchronizedList(new ArrayList<String>());
    this.clock = clock;
    this.sink = sink;
    Flag<Boolean> flag = Flags.EVENT_KEY_VERBOSE;
    // Read once at construction; later changes to the flag do not affect this recorder.
    this.verbose = ClientRegistry.shared.flags.get(flag).booleanValue();
  }

  /**
   * Records the key {@code type.eventId.context}, followed by {@code .suffix} when a suffix is given.
   */
  public static void recordKey(EventKeyRecorder recorder, String type, int eventId, long context, String suffix) {
    // Example: type "tap", eventId 7, context 42 gives "tap.7.42". A suffix "x" makes it
    // "tap.7.42.x". A null or empty suffix adds nothing.
    String key = new StringBuilder(StringBuilders.estimateSize(type, 33)).append(type).append(".").append(eventId).append(".").append(context).toString();
    if (!TextUtils.isEmpty(suffix)) {
      key = StringBuilders.concat(StringBuilders.estimateSize(suffix, StringBuilders.estimateSize(key, 1)), key,
        ".",
        suffix).toString();
    }
    recorder.messages.add(key);
  }
}
