/*
 * Holds a list of Domain entries and converts it to and from JSON. Every constructor creates the
 * list before init runs, because init appends to it; toJSON rebuilds a JSON array from the list on
 * each call.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopBlockedRe extends ApiStruct
{

    // Blocked domains
    public List<Domain> domains;
    
    public GetTopBlockedRe()
    {
        this.domains=new ArrayList<>();
        this._T = 2789;
        this._CL = "Say__GetTopBlockedRe";
    }
    public boolean noCheck = false;

    public GetTopBlockedRe(JSONObject jobj, boolean noCheck) throws Exception {
        this.domains=new ArrayList<>();
        this._T = 2789;
        this._CL = "Say__GetTopBlockedRe";
        this.noCheck = noCheck;
        init(jobj);
    }

    public GetTopBlockedRe(JSONObject jobj) throws Exception {
        this.domains=new ArrayList<>();
        this._T = 2789;
        this._CL = "Say__GetTopBlockedRe";

        init(jobj);
    }

    /**
     * Returns null unless "_t" is present and equals 2789.
     */
    public static GetTopBlockedRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==2789){
                return new GetTopBlockedRe(jobj);
            }
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if(jobj==null)
            return;
        if(!this.noCheck && jobj.has("_t") && jobj.optInt("_t")!=this._T)
            throw new Exception("Undefined type "+ this._T +"; Check your API SDK version!!!");
         
        // An absent or JSON-null "domains" leaves the list empty; entries are added in array
        // order.
        if(jobj.has("domains")&&!jobj.isNull("domains")){
            JSONArray tmparr=jobj.optJSONArray("domains");
            for(int j=0;j<tmparr.length();j++){
                // init appends rather than replacing, so calling it again on the same object adds
                // the entries a second time.
                this.domains.add(new Domain(tmparr.optJSONObject(j)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        // An empty list still yields "domains": [] rather than a missing key; each Domain is
        // serialised in list order.
        JSONArray array = new JSONArray();
        for (Domain domain:this.domains) {
            array.put(domain.toJSON());
        }

        jobj.put("domains", array);
        return jobj;
    }
}
