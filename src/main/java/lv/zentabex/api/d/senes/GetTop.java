/*
 * Sends a paged ranking request built from count, pg and a type string. The reply is parsed into a
 * Top holding TopItem rows. The type is limited to TYPE_FRIENDS or TYPE_ALL, but only at compile
 * time and only through the @Type annotation.
 */
package lv.zentabex.api.d.senes;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.senes.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<Top> {
    /** Top amount of users per page */
    public Integer count;
    
    /** page number */
    public Integer pg;
    
    /** requested top type {@link Type} */
    @Type
    public String type;
    
    public GetTop(){
        _T = 4621;
        _CL = "D\\Senes__GetTop";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
        this.re = new Top(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        jsonObject.put("count", count);
        jsonObject.put("pg", pg);
        jsonObject.put("type", type);
        
        return jsonObject;
    }
    
    public static final String TYPE_FRIENDS = "friends", TYPE_ALL = "all";
    
    @StringDef({TYPE_FRIENDS, TYPE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    
    }
}
