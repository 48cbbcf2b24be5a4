/*
 * Builds the request that reads a user's approval state. The caller fills code and uid, and toJSON
 * writes them next to the "_t" type code. _re parses the reply into a UserInfo, whose init also
 * builds the nested approval data and user.
 */
package lv.zentabex.api.kidapproval;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.kidapproval.struct.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user info
 * <p>
 * Get user info
 *
 */
public class GetUserInfo extends ApiMethod<UserInfo> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // UserInfo(jso) runs init, which throws when the reply carries a "_t" other than 3815.
            this.re = new UserInfo(jso);
        }

		public GetUserInfo() {
				this._T = 3816;
				this._CL = "Kidapproval__GetUserInfo";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<UserInfo> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Nullable public String code;
				
		public Integer uid;

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// org.json's put removes a key whose value is null, so an unset code or uid is
				// absent from the request rather than sent as JSON null.
				jso.put("code", this.code);
				jso.put("uid", this.uid);

				return jso;
		}

}
