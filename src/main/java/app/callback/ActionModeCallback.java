/*
 * Declares one callback that receives the picked row's Info.
 */
package app.callback;

import app.model.Info;

/**
 * Told which user row was picked.
 */
public interface ActionModeCallback {
    void onActionModeCallback(Info info);
}
