/*
 * Maps a JSON reply whose "_t" is 5804 onto a list of CheatItem objects, a credits count and a
 * list of CreditPack objects. init hands each array element to the matching class's constructor.
 * toJSON reverses this by putting each element's toJSON output into a fresh array. Both lists
 * start empty and init only appends to them, so calling init twice on one object doubles their
 * contents.
 */
package lv.zentabex.api.d.vardminis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenGameRe extends ApiStruct {
    /**
     *
     * <dt>cheats:</dt><dd>{@link List}<{@link CheatItem}></dd>
     * <dt>credits:</dt><dd>{@link Integer}</dd>
     * <dt>packs:</dt><dd>{@link List}<{@link CreditPack}></dd>
     */
    public List<CheatItem> cheats=new ArrayList<CheatItem>();
    public Integer credits;
    public List<CreditPack> packs=new ArrayList<CreditPack>();

    /**
     * When true, init skips the "_t" comparison. The two-argument constructor sets it before
     * calling init.
     */
    public boolean noCheck=false;

    public OpenGameRe(){
        this._T=5804;
        this._CL="D\\Vardminis__OpenGameRe";
    }
    public OpenGameRe(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5804;
        _CL="D\\Vardminis__OpenGameRe";
        noCheck=nocheck;
        init(jSONParest);
    }
    public OpenGameRe(JSONObject jSONParest) throws Exception {
        _T=5804;
        _CL="D\\Vardminis__OpenGameRe";
        init(jSONParest);
    }

    /**
     * Returns null for null input, input without "_t" or a tag other than 5804. Only a matching
     * tag builds an object.
     */
    public static OpenGameRe cast(JSONObject jSONParest) throws Exception {
        OpenGameRe desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5804) {
                return null;
            }else{
                desired=new OpenGameRe(jSONParest);
            }
        }
        return desired;
    }

    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (jSONParest.has("cheats")&&!jSONParest.isNull("cheats")){
            JSONArray array=jSONParest.optJSONArray("cheats");
            for (int i=0; i<array.length();i++){
                // For an element that is not a JSON object, optJSONObject passes null to the
                // CheatItem constructor.
                this.cheats.add(new CheatItem(array.optJSONObject(i)));
            }
        }
        // A missing or non-numeric credits value becomes 0 through optInt, never null.
        this.credits=jSONParest.optInt("credits");
        if (jSONParest.has("packs")&&!jSONParest.isNull("packs")){
            JSONArray array=jSONParest.optJSONArray("packs");
            for (int i=0; i<array.length();i++){
                this.packs.add(new CreditPack(array.optJSONObject(i)));
            }
        }

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
        JSONArray cheats =new JSONArray();
        for (CheatItem value : this.cheats) {
            cheats.put(value.toJSON());
        }
         // Both arrays are always written, as [] when a list is empty, so the output always
         // carries cheats and packs.
         jSONObject.put("cheats",cheats);
         jSONObject.put("credits",this.credits);
        JSONArray packs =new JSONArray();
        for (CreditPack value : this.packs) {
            packs.put(value.toJSON());
        }
         jSONObject.put("packs",packs);

        return jSONObject;
    }




}
