/*
 * Maps a JSON reply whose "_t" is 5819 onto a leaderboard page: a list of TopItem rows, an
 * optional TopItem in myPlace and an integer pgs. The parsing constructors and cast all go through
 * init, which checks the tag and then fills the fields. toJSON writes the same keys back and nests
 * each TopItem's own toJSON output.
 */
package lv.zentabex.api.d.vardminis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
    /**
     *
     * <dt>items:</dt><dd>{@link List}<{@link TopItem}></dd>
     * <dt>myPlace:</dt><dd>{@link TopItem}</dd>
     * <dt>pgs:</dt><dd>{@link Integer}</dd>
     */
    public List<TopItem> items=new ArrayList<TopItem>();
    public TopItem myPlace;
    public Integer pgs;

    /**
     * When true, init skips the "_t" comparison. The two-argument constructor sets it before
     * calling init, so the flag already applies to that first parse.
     */
    public boolean noCheck=false;

    public GetTopRe(){
        this._T=5819;
        this._CL="D\\Vardminis__GetTopRe";
    }
    public GetTopRe(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5819;
        _CL="D\\Vardminis__GetTopRe";
        noCheck=nocheck;
        init(jSONParest);
    }
    public GetTopRe(JSONObject jSONParest) throws Exception {
        _T=5819;
        _CL="D\\Vardminis__GetTopRe";
        init(jSONParest);
    }

    /**
     * Returns null for null input or input without "_t", and returns null rather than throwing
     * when "_t" is not 5819. A non-numeric tag reads as 0 and so also gives null.
     */
    public static GetTopRe cast(JSONObject jSONParest) throws Exception {
        GetTopRe desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5819) {
                return null;
            }else{
                desired=new GetTopRe(jSONParest);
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
        if (jSONParest.has("items")&&!jSONParest.isNull("items")){
            JSONArray array=jSONParest.optJSONArray("items");
            for (int i=0; i<array.length();i++){
                // optJSONObject gives null for an element that is not an object, and a TopItem
                // built from null keeps its defaults, so that element still adds an entry.
                this.items.add(new TopItem(array.optJSONObject(i)));
            }
        }
        if (jSONParest.has("myPlace")&&!jSONParest.isNull("myPlace")) {
            this.myPlace= new TopItem(jSONParest.optJSONObject("myPlace"));
        }
        // optInt turns a missing or non-numeric pgs into 0, so pgs is never null after init.
        this.pgs=jSONParest.optInt("pgs");

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
        JSONArray items =new JSONArray();
        for (TopItem value : this.items) {
            items.put(value.toJSON());
        }
         jSONObject.put("items",items);
         // org.json drops a key put with a null value, so a missing myPlace is left out of the
         // output.
         if (this.myPlace==null){
                jSONObject.put("myPlace",this.myPlace);
            }else{
         jSONObject.put("myPlace",this.myPlace.toJSON());
            }
         jSONObject.put("pgs",this.pgs);

        return jSONObject;
    }




}
