/*
 * Base for reply structures, carrying the same type code pair as ApiMethod; its toJSON yields an
 * empty object.
 */
package lv.zentabex.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ApiStruct implements Serializable {

    public int _T;
    public String _CL;

    public JSONObject toJSON() throws JSONException {
        return new JSONObject();
    }
}
