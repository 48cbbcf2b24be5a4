/*
 * Posts a text message: toJSON sends the recipient ID list, the message text and its type, and the
 * reply is read as a plain Status. The TYPE_ constants are the three allowed type values, and the
 * Type annotation lets tooling check them only at compile time, since its retention is SOURCE. fid
 * starts as an empty list, and a null list is still sent as an empty array.
 */
package lv.zentabex.api.d.zentabex14;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveMessage extends ApiMethod<Status> {
    
    /**
     * Uz savu ziņu sienu.
     */
    public static final int TYPE_MY = 1;
    
    /**
     * Uz draugu sienu.
     */
    public static final int TYPE_FRIENDS = 2;
    
    /**
     * Uz visu lietotāju sienu.
     */
    public static final int TYPE_ZENTABEX = 3;
    
    
    /**
     * Saraksts ar adresātu ID.
     */
    @Nullable
    public List<Integer> fid = new ArrayList<>();
    /**
     * Ziņas teksts.
     */
    public String message;
    /**
     * Viena no {@link Type} vērtībām.
     */
    public Integer type;
    
    public SaveMessage() {
        _T = 3798;
        _CL = "D\\Zentabex14__SaveMessage";
    }
    
    @Override
    public void _re(JSONObject jObj) throws Exception {
        this.re = new Status(jObj);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        {
            JSONArray jarr = new JSONArray();
            if (fid != null) {
                for (Integer val : fid) {
                    jarr.put(val);
                }
            }
            obj.put("fid", jarr);
        }
        obj.put("message", message);
        obj.put("type", type);
        return obj;
    }
    
    /**
     * Targetable values for {@link #type} param
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MY, TYPE_FRIENDS, TYPE_ZENTABEX})
    public @interface Type {
    
    }
    
}
