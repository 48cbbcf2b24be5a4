/*
 * Maps a JSON object holding three arrays, organizers, participants and sponsors, onto lists of
 * Staff and back again. Every constructor sets type code 1218 before calling init, because init
 * compares the incoming "_t" against that code. cast is the lenient entry point: it returns null
 * instead of throwing on a foreign type. Each array element is built through the Staff
 * constructor, so each element also gets its own type check.
 */
package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStaffRe extends ApiStruct {
    /**
     * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, and it
     * does so before init runs.
     */
    public boolean noCheck = false;
    public List<Staff> organizers = new ArrayList<>();
    public List<Staff> participants = new ArrayList<>();
    public List<Staff> sponsors = new ArrayList<>();

    public GetStaffRe(){
        this._T=1218;
        this._CL="Events__GetStaffRe";
    }

    public GetStaffRe(JSONObject jo, boolean noTypeCheck) throws Exception {
        _T=1218;
        _CL="Events__GetStaffRe";
        noCheck=noTypeCheck;
        init(jo);
    }

    public GetStaffRe(JSONObject jo) throws Exception {
        _T=1218;
        _CL="Events__GetStaffRe";
        init(jo);
    }

    /**
     * Returns null when jo is null, lacks "_t", or carries another code. Because only a matching
     * object reaches the constructor, the top-level type check cannot fail here.
     */
    public static GetStaffRe cast(JSONObject jo) throws Exception{
        GetStaffRe instance=null;
        if (jo!=null && jo.has("_t")){
            if (jo.optInt("_t")!=1218) return null;
            instance=new GetStaffRe(jo);
        }
        return instance;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo==null) return;
        // An object without "_t" passes. A non-numeric "_t" reads as 0 through optInt and so fails
        // the check.
        if (!noCheck){
            if (jo.has("_t")){
                if (jo.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }

        // A missing or JSON-null array leaves the list empty. Entries are appended rather than
        // replaced, so calling init twice on one instance duplicates staff.
        if (jo.has("organizers") &&!jo.isNull("organizers")) {
            JSONArray ja = jo.optJSONArray("organizers");
            // A non-object element yields null from optJSONObject, and Staff's init returns at
            // once on null, giving an empty Staff. A Staff element whose "_t" mismatches throws
            // and aborts this whole parse, even when noCheck is set here.
            for (int i = 0; i < ja.length(); i++) organizers.add(new Staff(ja.optJSONObject(i)));
        }

        if (jo.has("participants") &&!jo.isNull("participants")) {
            JSONArray ja = jo.optJSONArray("participants");
            for (int i = 0; i < ja.length(); i++) participants.add(new Staff(ja.optJSONObject(i)));
        }

        if (jo.has("sponsors") &&!jo.isNull("sponsors")) {
            JSONArray ja = jo.optJSONArray("sponsors");
            for (int i = 0; i < ja.length(); i++) sponsors.add(new Staff(ja.optJSONObject(i)));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        // Empty lists still produce empty arrays, so all three keys are present in every output.
        JSONArray ja_organizers = new JSONArray();
        for (Staff arr_organizers_item : organizers) ja_organizers.put(arr_organizers_item.toJSON());
        jo.put("organizers", ja_organizers);
        JSONArray ja_participants = new JSONArray();
        for (Staff arr_participants_item : participants) ja_participants.put(arr_participants_item.toJSON());
        jo.put("participants", ja_participants);
        JSONArray ja_sponsors = new JSONArray();
        for (Staff arr_sponsors_item : sponsors) ja_sponsors.put(arr_sponsors_item.toJSON());
        jo.put("sponsors", ja_sponsors);

        return jo;
    }
}
