/*
 * Sends a request whose two fields are both optional, written by toJSON beside the constructor's
 * tag, and _re parses the reply into a Game that becomes the result.
 */
package lv.zentabex.api.d.reibinosieziedi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.reibinosieziedi.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<Game> {
   @Nullable
   public Integer fid;
   @Nullable
   public Integer game;

   public StartGame() {
      this._T = 3328;
      this._CL = "D\\Reibinosieziedi__StartGame";
   }

   @Override
   public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
      this.successListener = onSuccessListener;
   }

   @Override
   public void _re(JSONObject resp) throws Exception {
      this.re = new Game(resp);
   }

   @Override
   public JSONObject toJSON() throws JSONException {
      JSONObject json = super.toJSON();
      json.put("_t", this._T);
      // Because org.json skips null values, an unset fid or game is simply absent from the
      // request.
      json.put("fid", this.fid);
      json.put("game", this.game);
      return json;
   }
}
