/*
 * Asks for one game's details by gameId: toJSON adds the id to the tag from the constructor, and
 * _re parses the reply into a GameInfo held as the result.
 */
package lv.zentabex.api.d.reibinosieziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.reibinosieziedi.struct.GameInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameInfo extends ApiMethod<GameInfo> {
   public Integer gameId;

   public GetGameInfo() {
      this._T = 3356;
      this._CL = "D\\Reibinosieziedi__GetGameInfo";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<GameInfo> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      this.re = new GameInfo(resp);
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      // A null gameId is omitted from the request, not sent as JSON null.
      json.put("gameId", this.gameId);
      return json;
   }
}
