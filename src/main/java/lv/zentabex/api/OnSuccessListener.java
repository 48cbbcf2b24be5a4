package lv.zentabex.api;

public interface OnSuccessListener<T> {
    /**
     * Receives the parsed response, which is null for DeleteFeedback.
     */
    void onSuccess(T response);
}
