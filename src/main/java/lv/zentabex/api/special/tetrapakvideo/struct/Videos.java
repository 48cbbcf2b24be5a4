/*
 * Holds a page count and a list of video items. init checks '_t' against 2535 unless noCheck is
 * set, reads pgs, then builds one VideoItem per element of the videos array; toJSON writes each
 * item's own toJSON output into a new array.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Videos extends ApiStruct {
  public boolean noCheck = false;
  public Videos() {
    super();
      _T = 2535;
      _CL = "Special\\Tetrapakvideo__Videos";
    }
public  Integer pgs; 
 /**
  * init only appends, so a second init on one instance duplicates items.
  */
 public List<VideoItem> videos = new ArrayList<VideoItem>(); 

 public Videos(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2535;
      _CL = "Special\\Tetrapakvideo__Videos";
        this.noCheck = noCheck;
        init(ra);
    }

  public Videos(JSONObject ra) throws Exception {
        super();
      _T = 2535;
      _CL = "Special\\Tetrapakvideo__Videos";
        init(ra);

    }

    public static Videos cast(JSONObject ra) throws Exception {
        Videos res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2535) { res = new Videos(ra); }
                

        }
        return res;
    }

    public void init(JSONObject ra) throws Exception {
        if (ra == null) {
            return;
        }

      /* "_t" !!! Struct type check */
        if (!this.noCheck && ra.has("_t") && ra.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

      pgs = ra.optInt("pgs");
      if (ra.has("videos") && !ra.isNull("videos")) { 
                    JSONArray a = ra.optJSONArray("videos");
                    // Built with the constructor, not cast, so an element lacking '_t' is accepted
                    // and one with another '_t' throws; a non-object element gives null from
                    // optJSONObject and adds an empty item.
                    for (int k = 0; k < a.length(); k++) { videos.add(new VideoItem(a.optJSONObject(k))); }
                }
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("pgs",
                this.pgs);
      // The videos key is written even when the list is empty, as an empty array.
      JSONArray ar1 = new JSONArray();
                for (VideoItem ite : videos) {
                    ar1.put(ite.toJSON());
                }
                res.put("videos", ar1);
    
        return res;
    }

  
}
