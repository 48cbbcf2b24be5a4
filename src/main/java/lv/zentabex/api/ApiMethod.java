/*
 * Base of the request types: each subclass sets a type code, writes its inputs in toJSON and
 * parses a reply into re through _re. deliverSuccess passes re to the success listener if one is
 * set, and toSingle exposes the listener pair as an RxJava Single.
 */
package lv.zentabex.api;

import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class ApiMethod<T>{

    /**
     * Type code set by each subclass constructor; the subclasses write it under the "_t" key.
     */
    public int _T;
    public String _CL;

    @Nullable
    public T re;
    public OnSuccessListener<T> successListener;
    public OnErrorListener errorListener;
    public boolean processing = false;

    public String error;

    public List<ApiSelect> select = new ArrayList<>();

    public List<ApiSelect> getSelects(){
        return select;
    }

    /**
     * Each overload returns this so calls chain; entries are appended in order and duplicates are
     * kept.
     */
    public ApiMethod<T> addSelect(ApiSelect select){
        this.select.add(select);
        return this;
    }

    public ApiMethod<T> addSelect(List<ApiSelect> selects){
        for(ApiSelect select : selects)
            addSelect(select);

        return this;
    }

    public ApiMethod<T> addSelect(ApiSelect... selects){
        for(ApiSelect select : selects)
            addSelect(select);

        return this;
    }

    public abstract void _re(JSONObject jsonObject) throws Exception;

    /**
     * With no listener set, the result is dropped without any signal.
     */
    public void deliverSuccess(){
        if(successListener != null)
            successListener.onSuccess(re);
    }

    public abstract void setOnSuccessListener(OnSuccessListener<T> successListener);
    public void setOnErrorListener(OnErrorListener errorListener){
        this.errorListener = errorListener;
    }

    /**
     * Listeners are installed only on subscribe, so the result must arrive after subscribing.
     * Error codes are wrapped in ZentabexOtherError.
     */
    public Single<T> toSingle(){
        return Single
            .create((SingleEmitter<T> emitter) -> {
                // Listeners live in instance fields, so subscribing to a second Single replaces
                // the first one's listeners; if re is null, RxJava turns onSuccess into a
                // NullPointerException error.
                this.setOnSuccessListener(emitter::onSuccess);
                this.setOnErrorListener(s -> emitter.onError(new ZentabexOtherError(s)));
            })
            .doOnDispose(() -> {
                // doOnDispose and doFinally both clear the listeners, so a delivery after the
                // Single ends reaches no one.
                this.setOnSuccessListener(null);
                this.setOnErrorListener(null);
            })
            .doFinally(() -> {
                this.setOnSuccessListener(null);
                this.setOnErrorListener(null);
            })
            ;
    }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject();
    }
}
