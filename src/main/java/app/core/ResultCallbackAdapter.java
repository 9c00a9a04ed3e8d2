/*
 * Forwards an AndroidX activity result to its ActivityLauncher's callback, which it reads at
 * delivery time; when that field is null, the result is dropped.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackAdapter implements ActivityResultCallback {

    public final ActivityLauncher owner;

    public ResultCallbackAdapter(final ActivityLauncher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final ActivityLauncher.ActivityResultCallback callback = this.owner.callback;
        if (callback != null) {
            callback.onActivityResult(o);
        }
    }
}
