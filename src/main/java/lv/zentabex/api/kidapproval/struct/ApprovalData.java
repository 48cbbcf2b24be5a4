/*
 * Holds a user's approval settings: an email and three nullable alert flags. Every constructor
 * that takes JSON, and cast, passes it to init, which fills the fields; toJSON writes them back
 * under the same keys with "_t" 3817. init rejects an object whose "_t" is present and differs,
 * unless noCheck was set before it ran.
 */
package lv.zentabex.api.kidapproval.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalData extends ApiStruct {

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Constructors                                *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public ApprovalData() {
				super();
				this._T = 3817;
				this._CL = "Kidapproval__ApprovalData";
		}

		public ApprovalData(JSONObject jso, boolean lnocheck) throws Exception {
				super();
				this._T = 3817;
				this._CL = "Kidapproval__ApprovalData";
				// noCheck has to be assigned before init, because init reads it to decide whether
				// a foreign "_t" throws.
				this.noCheck = lnocheck;
				this.init(jso);
		}

		public ApprovalData(JSONObject jso) throws Exception {
				super();
				this._T = 3817;
				this._CL = "Kidapproval__ApprovalData";
				this.init(jso);
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Cast                                        *
		 * * * * * * * * * * * * * * * * * * * * * * * */
		public static ApprovalData cast(JSONObject jso) throws Exception {
				// cast returns null instead of throwing. A null object, a missing "_t", or any
				// "_t" other than 3817 all give null; a non-numeric "_t" reads as 0 through optInt
				// and so also gives null.
				if (jso == null) {
						return null;
				} else if (!jso.has("_t")) {
						return null;
				} else if (jso.optInt("_t") != 3817) {
						return null;
				} else {
						return new ApprovalData(jso);
				}
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public boolean noCheck = false;

		public String email;

		public Boolean friendsAlert;

		public Boolean messageAlert;

		public Boolean paymentAlert;

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */
		public void init(JSONObject jso) throws Exception {
				// A null object leaves every field as it already was.
				if (jso == null) {
						return;
				}

				// A missing "_t" passes the check; only a present, different value throws. For
				// example, {"_t":3815} fails here against 3817.
				if (!this.noCheck && jso.has("_t") && jso.optInt("_t") != this._T) {
						throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
				}

				// email is assigned only when the key holds a non-null value, so a reply without
				// it keeps the earlier email. The flags below behave differently.
				if (jso.has("email") && !jso.isNull("email")) {
						this.email = jso.optString("email", null);
				}
				// isNull is true for both a missing key and JSON null, so each flag becomes null
				// then. For example, {"friendsAlert":true} gives friendsAlert true and the other
				// two null. A value optBoolean cannot read as a boolean gives false.
				this.friendsAlert = jso.isNull("friendsAlert") ? null : jso.optBoolean("friendsAlert");
				this.messageAlert = jso.isNull("messageAlert") ? null : jso.optBoolean("messageAlert");
				this.paymentAlert = jso.isNull("paymentAlert") ? null : jso.optBoolean("paymentAlert");

		}

		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				// put drops null fields, so an object with unset flags serializes without those
				// keys, and init on that output reads them back as null.
				jso.put("_t", this._T);
				jso.put("email", this.email);
				jso.put("friendsAlert", this.friendsAlert);
				jso.put("messageAlert", this.messageAlert);
				jso.put("paymentAlert", this.paymentAlert);

				return jso;
		}

}
