/*
 * Builds the request that sends a confirmation request to an email address. The only parameter is
 * email, which toJSON writes beside the "_t" type code on top of super.toJSON(). _re turns the
 * reply into a Status.
 */
package lv.zentabex.api.kidapproval;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send confirm request to email
 * <p>
 * Send confirm request to email
 *
 */
public class SendConfirmEmail extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public SendConfirmEmail() {
				// _T supplies the "_t" value sent with every request of this class. _CL is the
				// class's fixed label string.
				this._T = 3814;
				this._CL = "Kidapproval__SendConfirmEmail";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Status> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public String email;

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// A null email removes the "email" key entirely, because put with a null value
				// deletes the key instead of storing JSON null.
				jso.put("email", this.email);

				return jso;
		}

}
