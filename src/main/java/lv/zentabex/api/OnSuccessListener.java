package lv.zentabex.api;

public interface OnSuccessListener<T> {
    /**
     * Receives the parsed response, which is an empty struct for DeleteFeedback.
     */
    void onSuccess(T response);
}
