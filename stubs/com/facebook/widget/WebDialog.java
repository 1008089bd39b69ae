package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook web dialogs (a sign-in service, not rebuilt here). The feed dialog
 * keeps each post's parameters in memory and answers with the new post's id.
 */
public class WebDialog {
    public static final List<Bundle> posts = new ArrayList<>();

    private final Bundle parameters;
    private final OnCompleteListener listener;

    WebDialog(Bundle parameters, OnCompleteListener listener) {
        this.parameters = parameters;
        this.listener = listener;
    }

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    /**
     * Shows nothing and completes at once with a made-up post id, while the real dialog opens a
     * web page and calls back after the user acts.
     */
    public void show() {
        posts.add(this.parameters);
        Bundle values = new Bundle();
        values.putString("post_id", "post_" + posts.size());
        this.listener.onComplete(values, null);
    }

    public static class FeedDialogBuilder {
        private final Bundle parameters;
        private OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Bundle parameters) {
            this.parameters = parameters;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(this.parameters, this.listener);
        }
    }
}
