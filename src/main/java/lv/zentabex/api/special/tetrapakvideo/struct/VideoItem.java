/*
 * Maps one video entry, with five integer fields, thumb and video strings and a nested user,
 * between JSON and public fields. init checks '_t' against 2534 unless noCheck is set, reads the
 * integers with optInt and the nested user through User.cast; toJSON writes '_t', each field and
 * the user's own toJSON output. Videos builds its list from these through the one-argument
 * constructor.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoItem extends ApiStruct {
  public boolean noCheck = false;
  public VideoItem() {
    super();
      _T = 2534;
      _CL = "Special\\Tetrapakvideo__VideoItem";
    }
public  Integer pid; 
 public Integer place; 
 public Integer sayPid; 
 public Integer score; 
 public Integer status; 
 public String thumb; 
 public User user; 
 public String video; 

 public VideoItem(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2534;
      _CL = "Special\\Tetrapakvideo__VideoItem";
        this.noCheck = noCheck;
        init(ra);
    }

  public VideoItem(JSONObject ra) throws Exception {
        super();
      _T = 2534;
      _CL = "Special\\Tetrapakvideo__VideoItem";
        init(ra);

    }

    public static VideoItem cast(JSONObject ra) throws Exception {
        VideoItem res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2534) { res = new VideoItem(ra); }
                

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

      // Each integer becomes 0 when its key is missing or not numeric, so a partial object holding
      // only pid 7 yields place, sayPid, score and status of 0.
      pid = ra.optInt("pid");
      place = ra.optInt("place");
      sayPid = ra.optInt("sayPid");
      score = ra.optInt("score");
      status = ra.optInt("status");
      if (ra.has("thumb") && !ra.isNull("thumb")) { thumb = ra.optString("thumb", null); }
      // user is set from User.cast on the nested object; a missing or null key leaves the field as
      // it was.
      if (ra.has("user") && !ra.isNull("user")) { user = User.cast(ra.optJSONObject("user")); }
      if (ra.has("video") && !ra.isNull("video")) { video = ra.optString("video", null); }
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("pid",
                this.pid);
      res.put("place",
                this.place);
      res.put("sayPid",
                this.sayPid);
      res.put("score",
                this.score);
      res.put("status",
                this.status);
      res.put("thumb",
                this.thumb);
      // A null user goes through put with null, which removes the key, so the output has no user
      // entry.
      if (this.user == null) {
                res.put("user",
                        this.user);
            } else {
                res.put("user", this.user.toJSON());
            }
      res.put("video",
                this.video);
    
        return res;
    }

  
}
