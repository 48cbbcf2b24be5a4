/*
 * Carries one nullable follow flag between a JSON object and this struct: init checks '_t' against
 * 2527 unless noCheck is set, and toJSON writes it back.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
  public boolean noCheck = false;
  public GetIntroRe() {
    super();
      _T = 2527;
      _CL = "Special\\Tetrapakvideo__GetIntroRe";
    }
public  Boolean follow; 

 public GetIntroRe(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2527;
      _CL = "Special\\Tetrapakvideo__GetIntroRe";
        this.noCheck = noCheck;
        init(ra);
    }

  public GetIntroRe(JSONObject ra) throws Exception {
        super();
      _T = 2527;
      _CL = "Special\\Tetrapakvideo__GetIntroRe";
        init(ra);

    }

    /**
     * Yields an instance only when '_t' is present and equals 2527; any other input returns null
     * instead of throwing.
     */
    public static GetIntroRe cast(JSONObject ra) throws Exception {
        GetIntroRe res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2527) { res = new GetIntroRe(ra); }
                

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

      // A missing or JSON-null follow leaves the field null rather than false.
      follow = ra.isNull("follow") ? null : ra.optBoolean("follow");
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // org.json drops a key whose value is null, so a null follow is left out of the output.
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("follow",
                this.follow);
    
        return res;
    }

  
}
