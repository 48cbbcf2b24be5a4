package lv.zentabex.api;

public interface OnErrorListener {
    /**
     * Receives only a string code. ApiMethod wraps it in ZentabexOtherError.
     */
    void onError(String errorCode);
}
