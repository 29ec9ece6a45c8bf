package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class FeedbackSettings {
    /**
     * The app-specific feedback URL.
     */
    private String feedbackUrl = StringLookup.get(4164);

    /**
     * If the app should ask the user for feedback.
     */
    private Boolean askForFeedback = false;


    @NonNull
    public Boolean getAskForFeedback() {
        return askForFeedback;
    }

    @NonNull
    public String getFeedbackUrl() {
        return feedbackUrl;
    }
}
