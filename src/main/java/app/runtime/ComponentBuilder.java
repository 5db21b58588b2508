/*
 * Collects components and settings through setters that return this, so calls can be chained, then
 * assembles an AdComponentImpl. The parent module, the stored components, the clock and the
 * settings are combined with new module instances.
 */
package app.runtime;

public final class ComponentBuilder implements ComponentBuilderSpec {

  public final ParentComponent module;

  public AppComponent appComponent;

  public FrameworkComponent frameworkComponent;

 public NetworkComponent networkComponent;

 public SessionComponent sessionComponent;

 public ClockModule clock;

 public AdsSettings adsSettings;

  public ComponentBuilder ( final ParentComponent module, final BuilderToken token) {
    this.module = module;
  }

  @Override
  public final Object build() {
    // Each call builds a new component with its own fresh module instances.
    return buildComponent();
  }

  @Override
  public ComponentBuilderSpec setAdsSettings(final AdsSettings adsSettings) {
    this.adsSettings = adsSettings;
    return this;
  }

  @Override
  public ComponentBuilderSpec setSessionComponent(final SessionComponent sessionComponent) {
    this.sessionComponent = sessionComponent;
    return this;
  }

  @Override
  public ComponentBuilderSpec setClock(final ClockModule clock) {
    this.clock = clock;
    return this;
  }

  /**
   * Only appComponent, frameworkComponent and networkComponent are passed to
   * checkBuilderRequirement. sessionComponent, clock and adsSettings go through as they are, so
   * they may still be null.
   */
  public AdComponent buildComponent() {
    SharedUtils.checkBuilderRequirement(appComponent, AppComponent.class);
    SharedUtils.checkBuilderRequirement(frameworkComponent, FrameworkComponent.class);
    SharedUtils.checkBuilderRequirement(networkComponent, NetworkComponent.class);
    return new AdComponentImpl(module, new EventsModule(), new ReportingModule(), new ListenersModule(), new RenderingModule(), appComponent, frameworkComponent, new SignalsModule(), networkComponent, sessionComponent, clock, adsSettings, null);
}
}
