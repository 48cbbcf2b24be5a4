/*
 * Builds the request that saves a user's alert settings. The caller sets code, uid and the
 * friends, message and payment flags, and toJSON writes each one under its own key beside the "_t"
 * type code. _re wraps the reply in a Status.
 */
package lv.zentabex.api.kidapproval;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save alerts
 * <p>
 * Save alerts
 *
 */
public class SaveAlerts extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public SaveAlerts() {
				this._T = 3819;
				this._CL = "Kidapproval__SaveAlerts";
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

		public String code;
				
		/**
		 * The flags are boxed Booleans, so each can be left null instead of defaulting to false.
		 */
		public Boolean friends;
				
		public Boolean message;
				
		public Boolean payment;
				
		public Integer uid; //User ID

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// A field left null is dropped by put rather than sent as null. For example, with
				// only payment set to false and the rest null, the object carries "_t" and
				// "payment": false besides the inherited keys.
				jso.put("code", this.code);
				jso.put("friends", this.friends);
				jso.put("message", this.message);
				jso.put("payment", this.payment);
				jso.put("uid", this.uid);

				return jso;
		}

}
