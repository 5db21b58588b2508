/*
 * Starts a custom ad render and returns a future that follows a two-stage schedule. render links a
 * new RenderBridge to a RenderCallback that holds this renderer, the settable result, the session,
 * the slot and the bridge itself. It then wraps the bridge, with the slot's options and content,
 * in a RenderRequest. The SYN stage runs a RenderTask on requestSender, and the ACK stage waits on
 * the settable result.
 */
package app.runtime;

/**
 * Renders ads through the custom render flow and completes once the render is acknowledged.
 */
public final class AdRenderer<AdT> implements CustomRenderer<AdT> {

  public final TaskScheduler scheduler;

  public final TaskExecutor requestSender;

  public final RenderConfig renderConfig;

  public final AdRequestFactory<AdT> adRequestFactory;

  public AdRenderer(
      TaskScheduler scheduler,
      TaskExecutor requestSender,
      RenderConfig renderConfig,
      AdRequestFactory<AdT> adRequestFactory) {
    this.scheduler = scheduler;
    this.requestSender = requestSender;
    this.renderConfig = renderConfig;
    this.adRequestFactory = adRequestFactory;
  }

  @Override
  public ResultFuture<AdT> render(
      SessionComponent sessionComponent,
      AdSlot slot) {
    // The returned future ends only once this result is set, and only the callback holds a
    // reference to it.
    SettableResult settableFuture = new SettableResult();

    RenderBridge bootstrap = new RenderBridge();
    bootstrap.setCallback(new RenderCallback(
        this,
        settableFuture,
        sessionComponent,
        slot,
        bootstrap));

    // slot.renderParams is read here without a null check, so callers rely on canRender returning
    // true first.
    RenderRequest executor = new RenderRequest(
        bootstrap,
        slot.renderParams.options,
        slot.renderParams.content);

    return scheduler.begin(RenderStage.CUSTOM_RENDER_SYN).then(
        new RenderTask(this, executor), requestSender).next(
            RenderStage.CUSTOM_RENDER_ACK).waitFor(settableFuture).toFuture();
  }

  /**
   * Renders only when a render config is set and the slot carries render parameters with content.
   */
  @Override
  public boolean canRender(SessionComponent sessionComponent, AdSlot slot) {
    return renderConfig != null && slot.renderParams != null && slot.renderParams.content != null;
  }

}
