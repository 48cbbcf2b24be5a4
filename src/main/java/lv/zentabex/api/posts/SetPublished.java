/*
 * Request keyed by pid: toJSON merges pid and the constructor's code into the base JSON, and _re
 * stores the reply as a Status in re.
 */
package lv.zentabex.api.posts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: setPublished
 <br><br>Apraksts: Pievieno ierakstu publicētajiem ierakstiem.
 <br>Parametri:
 <br>1. pid - publicējamā ieraksta identifikators (int)
 <br>Atgriež: "struct.Status"
 */
public class SetPublished extends ApiMethod<Status> {

    /** publicējamā ieraksta identifikators
     */
    public Integer pid;

    public SetPublished() {
        _T = 881;
        _CL = "Posts__SetPublished";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Status(r);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        // Replaces any "_t" from super.toJSON, since JSONObject.put overwrites an existing key.
        result.put("_t", _T);

        // A null pid removes the key rather than sending JSON null.
        result.put("pid", pid);
        return result;
    }
}
