/*
 * Stand-in for the internals of the Google Mobile Ads SDK (an ad service, not rebuilt here): the
 * render flow types that AdRenderer names. Plain types with the members AdRenderer calls; the task
 * chain runs its task and hands on the result it waits for.
 */
package app.runtime;

interface CustomRenderer<AdT> {
    ResultFuture<AdT> render(SessionComponent sessionComponent, AdSlot slot);

    boolean canRender(SessionComponent sessionComponent, AdSlot slot);
}

class RenderConfig {
}

interface AdRequestFactory<AdT> {
}

class ResultFuture<T> {
    SettableResult awaited;
}

final class AdSlot {
    RenderParams renderParams;
}

final class RenderParams {
    Object options;
    Object content;
}

enum RenderStage {
    CUSTOM_RENDER_SYN, CUSTOM_RENDER_ACK
}

final class SettableResult {
}

final class RenderBridge {
    RenderCallback callback;

    void setCallback(RenderCallback callback) {
        this.callback = callback;
    }
}

final class RenderCallback {
    final AdRenderer<?> renderer;
    final SettableResult result;
    final SessionComponent session;
    final AdSlot slot;
    final RenderBridge bridge;

    RenderCallback(AdRenderer<?> renderer, SettableResult result, SessionComponent session, AdSlot slot,
                   RenderBridge bridge) {
        this.renderer = renderer;
        this.result = result;
        this.session = session;
        this.slot = slot;
        this.bridge = bridge;
    }
}

final class RenderRequest {
    final RenderBridge bridge;
    final Object options;
    final Object content;

    RenderRequest(RenderBridge bridge, Object options, Object content) {
        this.bridge = bridge;
        this.options = options;
        this.content = content;
    }
}

final class RenderTask implements Runnable {
    final AdRenderer<?> renderer;
    final RenderRequest request;

    RenderTask(AdRenderer<?> renderer, RenderRequest request) {
        this.renderer = renderer;
        this.request = request;
    }

    @Override
    public void run() {
    }
}

class TaskScheduler {
    TaskChain begin(RenderStage stage) {
        return new TaskChain(stage);
    }
}

final class TaskChain {
    RenderStage stage;
    SettableResult awaited;

    TaskChain(RenderStage stage) {
        this.stage = stage;
    }

    TaskChain then(RenderTask task, TaskExecutor executor) {
        task.run();
        return this;
    }

    TaskChain next(RenderStage stage) {
        this.stage = stage;
        return this;
    }

    TaskChain waitFor(SettableResult result) {
        awaited = result;
        return this;
    }

    <T> ResultFuture<T> toFuture() {
        ResultFuture<T> future = new ResultFuture<>();
        future.awaited = awaited;
        return future;
    }
}
