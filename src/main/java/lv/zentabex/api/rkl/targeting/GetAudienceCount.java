/*
 * Builds a request tagged 3012 from age bounds, sex, an optional Geo and four string lists, and
 * wraps the reply in a GetAudienceCountRe.
 */
package lv.zentabex.api.rkl.targeting;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rkl.targeting.struct.Geo;
import lv.zentabex.api.rkl.targeting.struct.GetAudienceCountRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAudienceCount extends ApiMethod<GetAudienceCountRe> {

   public Integer ageFrom;
   public Integer ageTo;
   @Nullable
   public Geo geo;
   /**
    * Each of the four lists must stay non-null, since toJSON iterates them directly; an empty list
    * is sent as [].
    */
   public List<String> keywords = new ArrayList<>();
   public List<String> locations = new ArrayList<>();
   public List<String> notKeywords = new ArrayList<>();
   public List<String> notLocations = new ArrayList<>();
   public Integer sex;

   public GetAudienceCount() {
      _T = 3012;
      _CL = "Rkl\\Targeting__GetAudienceCount";
   }

   @Override
   public void _re(JSONObject jo) throws Exception {
      this.re = new GetAudienceCountRe(jo);
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GetAudienceCountRe> successListener) {
      this.successListener = successListener;
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject jo = super.toJSON();
      jo.put("_t", _T);
      jo.put("ageFrom", ageFrom);
      jo.put("ageTo", ageTo);
      // A null geo omits the key; otherwise the Geo's own toJSON supplies the nested object.
      if (geo == null) {
         jo.put("geo", geo);
      } else {
         jo.put("geo", geo.toJSON());
      }
      JSONArray lst = new JSONArray();
      for (String item : keywords) {
         lst.put(item);
      }
      jo.put("keywords", lst);
      // A fresh array is needed for each key because put stores the array itself; refilling the
      // old one would also change the "keywords" value already in jo.
      lst = new JSONArray();
      for (String item : locations) {
         lst.put(item);
      }
      jo.put("locations", lst);
      lst = new JSONArray();
      for (String item : notKeywords) {
         lst.put(item);
      }
      jo.put("notKeywords", lst);
      lst = new JSONArray();
      for (String item : notLocations) {
         lst.put(item);
      }
      jo.put("notLocations", lst);
      // A null sex, like null age bounds, is left out of the output.
      jo.put("sex", sex);
      return jo;
   }
}
