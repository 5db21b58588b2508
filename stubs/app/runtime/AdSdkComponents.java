/*
 * Stand-in for the internals of the Google Mobile Ads SDK (an ad service, not rebuilt here): the
 * component, dependency and flag types that ComponentBuilder, FlagListener, InstanceFactory,
 * ValueFactory and EventKeyRecorder name. Plain types with the members those classes call.
 */
package app.runtime;

import java.util.HashMap;
import java.util.Map;

interface ComponentBuilderSpec {
    Object build();

    ComponentBuilderSpec setAdsSettings(AdsSettings adsSettings);

    ComponentBuilderSpec setSessionComponent(SessionComponent sessionComponent);

    ComponentBuilderSpec setClock(ClockModule clock);
}

interface AdComponent {
}

class ParentComponent {
}

class AppComponent {
}

class FrameworkComponent {
}

class NetworkComponent {
}

class SessionComponent {
}

class ClockModule {
}

class AdsSettings {
}

class BuilderToken {
}

class EventsModule {
}

class ReportingModule {
}

class ListenersModule {
}

class RenderingModule {
}

class SignalsModule {
}

final class AdComponentImpl implements AdComponent {
    final Object[] parts;

    AdComponentImpl(ParentComponent parent, EventsModule events, ReportingModule reporting,
                    ListenersModule listeners, RenderingModule rendering, AppComponent app,
                    FrameworkComponent framework, SignalsModule signals, NetworkComponent network,
                    SessionComponent session, ClockModule clock, AdsSettings settings, Object extra) {
        parts = new Object[]{parent, events, reporting, listeners, rendering, app, framework, signals,
                network, session, clock, settings, extra};
    }
}

interface EnabledChangeListener {
    void onEnabledChanged(boolean enabled);
}

interface ShutdownHelper {
    void shutdown();
}

interface AdSession {
    void release();

    Controller getController();

    interface Controller {
        void reset();
    }
}

interface DependencyFactory {
    Object get();
}

interface DependencySource<T> {
    T get();
}

class InstanceHolder {
}

class ContextHolder {
}

class TaskExecutor {
}

final class BoundHandler<T> {
    final ContextHolder context;
    final T sender;

    BoundHandler(ContextHolder context, T sender) {
        this.context = context;
        this.sender = sender;
    }
}

interface EventSink {
}

final class Flag<T> {
    final String name;
    final T defaultValue;

    Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

final class Flags {
    static final Flag<Boolean> EVENT_KEY_VERBOSE = new Flag<>("event_key_verbose", false);
}

/** The SDK's shared state: its flags, each at its default until set. */
final class ClientRegistry {
    static final ClientRegistry shared = new ClientRegistry();
    final FlagValues flags = new FlagValues();

    static final class FlagValues {
        private final Map<Flag<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        synchronized <T> T get(Flag<T> flag) {
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }
}
