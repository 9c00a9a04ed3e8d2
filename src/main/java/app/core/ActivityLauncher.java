/*
 * Wraps an AndroidX result launcher so that each launch can carry its own callback. The
 * constructor registers the contract with a ResultCallbackAdapter that points back at this object.
 * When a result arrives, the adapter hands it to whatever the callback field holds at that moment.
 */
package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityLauncher<Input, Result> {

    public interface ActivityResultCallback<O> {
        public void onActivityResult(O output);
    }

    public ActivityResultCallback<Result> callback;

    public final ActivityResultLauncher<Input> launcher;

    /**
     * registerForActivityResult throws IllegalStateException once the caller has reached STARTED,
     * so this must be built while the activity or fragment is being created.
     */
    public ActivityLauncher(final ActivityResultCaller activityResultCaller, final ActivityResultContract<Input, Result> activityResultContract, final ActivityResultCallback<Result> callback) {
        super();
        this.callback = callback;
        this.launcher = activityResultCaller.registerForActivityResult(activityResultContract, new ResultCallbackAdapter(this));
    }

    public static ActivityLauncher<Intent, ActivityResult> createForStartActivity(final ActivityResultCaller activityResultCaller) {
        final ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();
        // Starts with no callback, so a result is dropped until launch has set one.
        return new ActivityLauncher<Intent, ActivityResult>(activityResultCaller, startActivityForResult, null);
    }

    public void launch(final Input input, final ActivityResultCallback<Result> callback) {
        this.callback = callback;
        this.launcher.launch(input);
    }
}
