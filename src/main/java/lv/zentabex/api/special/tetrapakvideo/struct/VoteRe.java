/*
 * Carries a vote result, a nullable ok flag and an integer score, between JSON and this struct;
 * init checks '_t' against 2531 unless noCheck is set, and toJSON writes the type and both fields.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct {
  public boolean noCheck = false;
  public VoteRe() {
    super();
      _T = 2531;
      _CL = "Special\\Tetrapakvideo__VoteRe";
    }
public  Boolean ok; 
 public Integer score; 

 public VoteRe(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2531;
      _CL = "Special\\Tetrapakvideo__VoteRe";
        this.noCheck = noCheck;
        init(ra);
    }

  public VoteRe(JSONObject ra) throws Exception {
        super();
      _T = 2531;
      _CL = "Special\\Tetrapakvideo__VoteRe";
        init(ra);

    }

    /**
     * Returns null rather than throwing when '_t' is absent or not 2531.
     */
    public static VoteRe cast(JSONObject ra) throws Exception {
        VoteRe res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2531) { res = new VoteRe(ra); }
                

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

      // ok stays null for a missing key, but score on the next line becomes 0, so a missing score
      // cannot be told apart from a score of 0.
      ok = ra.isNull("ok") ? null : ra.optBoolean("ok");
      score = ra.optInt("score");
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("ok",
                this.ok);
      res.put("score",
                this.score);
    
        return res;
    }

  
}
