/*
 * Reports a finished game. The caller fills gameId and both time fields, toJSON writes them with
 * the tag from the constructor, and _re turns the reply into a FinishGameRe that becomes the
 * result.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.reibinosieziedi.struct.FinishGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishGame extends ApiMethod<FinishGameRe> {
   public Integer gameId;
   public Float gameTimeDecimal;
   public Integer gameTime;

   public FinishGame() {
      this._T = 3330;
      this._CL = "D\\Reibinosieziedi__FinishGame";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<FinishGameRe> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      this.re = new FinishGameRe(resp);
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      json.put("gameId", this.gameId);
      json.put("gameTime", this.gameTime);
      // gameTime is an Integer and gameTimeDecimal a Float, both sent as given; org.json omits
      // from the object any that is left null.
      json.put("gameTimeDecimal", this.gameTimeDecimal);
      return json;
   }
}
