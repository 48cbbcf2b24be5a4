/*
 * Builds a request that sends a picture id and a picture type and reads the reply as a Status. The
 * caller sets pid and type and registers a listener through setOnSuccessListener. toJSON then
 * builds the body, and _re wraps the response into re.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class AddPicture extends ApiMethod<Status> {
    // The values type accepts under @Type are exactly these four: 1, 2, 6 and 7. Values 3 to 5 are
    // not in the set.
    public static final int TYPE_PROFILE = 1;
    public static final int TYPE_ANIMAL = 2;
    public static final int TYPE_LANDSCAPE = 6;
    public static final int TYPE_CHILDREN = 7;

    /**
     * <li>{@link #TYPE_PROFILE}</li>
     * <li>{@link #TYPE_ANIMAL}</li>
     * <li>{@link #TYPE_LANDSCAPE}</li>
     * <li>{@link #TYPE_CHILDREN}</li>
     *
     */
    @Type
    public Integer type;
    public Integer pid;

    public AddPicture() {
        // toJSON copies _T into the body as "_t", so changing this number changes the "_t" value
        // of every AddPicture request.
        _T = 934;
        _CL = "Rate__AddPicture";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        // These keys are put after super.toJSON(), so they replace any parent value under the same
        // key. A null pid or type makes JSONObject.put drop that key instead of sending a JSON
        // null.
        j.put("_t", _T);
        j.put("pid", pid);
        j.put("type", type);
        return j;
    }

    // This annotation is kept in source only. Lint can flag a type outside these constants, but
    // nothing checks it at run time.
    @IntDef({
            TYPE_PROFILE,
            TYPE_ANIMAL,
            TYPE_LANDSCAPE,
            TYPE_CHILDREN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
