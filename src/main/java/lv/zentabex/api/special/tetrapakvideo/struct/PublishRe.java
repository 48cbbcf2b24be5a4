/*
 * Holds the thumb and video strings and a videoId read from a JSON object, and turns them back
 * into JSON. init rejects a '_t' other than 2540 unless noCheck is set, then reads each field;
 * toJSON writes '_t' and the three fields on top of the base JSON.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishRe extends ApiStruct {
  public boolean noCheck = false;
  public PublishRe() {
    super();
      _T = 2540;
      _CL = "Special\\Tetrapakvideo__PublishRe";
    }
public  String thumb; 
 public String video; 
 public Integer videoId; 

 public PublishRe(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2540;
      _CL = "Special\\Tetrapakvideo__PublishRe";
        this.noCheck = noCheck;
        init(ra);
    }

  public PublishRe(JSONObject ra) throws Exception {
        super();
      _T = 2540;
      _CL = "Special\\Tetrapakvideo__PublishRe";
        init(ra);

    }

    public static PublishRe cast(JSONObject ra) throws Exception {
        PublishRe res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2540) { res = new PublishRe(ra); }
                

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

      // The strings are set only for a present, non-null key, so a second init call keeps earlier
      // values when a key is absent.
      if (ra.has("thumb") && !ra.isNull("thumb")) { thumb = ra.optString("thumb", null); }
      if (ra.has("video") && !ra.isNull("video")) { video = ra.optString("video", null); }
      // Unlike the strings, videoId becomes 0 when the key is missing.
      videoId = ra.optInt("videoId");
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // put removes a key whose value is null, so an unset thumb or video is left out, while
        // videoId is written once init has run.
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("thumb",
                this.thumb);
      res.put("video",
                this.video);
      res.put("videoId",
                this.videoId);
    
        return res;
    }

  
}
