package lv.zentabex.api.posts;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.posts.struct.GetReadersRe;

import org.json.JSONException;
import org.json.JSONObject;

/** Nosaukums: getReaders
 <br><br>Apraksts: Atgriež sarakstu ar ieraksta lasītājiem.
 <br>Parametri:
 <br>1. pid - raksta identifikators (int)
 <br>2. pg - norāda attēlojamo lapu (int)
 <br>Atgriež: "struct.GetReadersRe"
 */
public class GetReaders extends Pg<GetReadersRe> {

    /** raksta identifikators
     */
    public Integer pid;

    /**
     * This class extends Pg, not ApiMethod directly. Whatever Pg contributes arrives through
     * super.toJSON.
     */
    public GetReaders() {
        _T = 1501;
        _CL = "Posts__GetReaders";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // The reply is parsed as GetReadersRe, and exceptions from its constructor pass to the
        // caller.
        re = new GetReadersRe(r);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetReadersRe> onSuccessListener) {
        successListener = onSuccessListener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);

        // A null pid removes the key, so only what Pg and "_t" supply goes out.
        result.put("pid", pid);
        return result;
    }
}
