/*
 * Holds a user's approval state: nested ApprovalData and User objects plus the approvalRequired,
 * approved and deadline values. The constructors and cast pass a JSON object to init, which checks
 * "_t" against 3815 unless noCheck is set. init builds the nested ApprovalData through its
 * constructor and hands the user object to User.cast. toJSON reverses this, calling toJSON on each
 * nested object that is set.
 */
package lv.zentabex.api.kidapproval.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends ApiStruct {

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Constructors                                *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public UserInfo() {
				super();
				this._T = 3815;
				this._CL = "Kidapproval__UserInfo";
		}

		public UserInfo(JSONObject jso, boolean lnocheck) throws Exception {
				super();
				this._T = 3815;
				this._CL = "Kidapproval__UserInfo";
				// noCheck is set before init because init consults it for the "_t" check.
				this.noCheck = lnocheck;
				this.init(jso);
		}

		public UserInfo(JSONObject jso) throws Exception {
				super();
				this._T = 3815;
				this._CL = "Kidapproval__UserInfo";
				this.init(jso);
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Cast                                        *
		 * * * * * * * * * * * * * * * * * * * * * * * */
		@Nullable public static UserInfo cast(JSONObject jso) throws Exception {
				// A null object, a missing "_t" or a "_t" other than 3815 (a non-numeric one reads
				// as 0) gives null rather than an exception.
				if (jso == null) {
						return null;
				} else if (!jso.has("_t")) {
						return null;
				} else if (jso.optInt("_t") != 3815) {
						return null;
				} else {
						return new UserInfo(jso);
				}
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Variables                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		public boolean noCheck = false;

		@Nullable public ApprovalData approvalData; //Approval data

		public Boolean approvalRequired;

		public Boolean approved; //Was user approved

		public Integer deadline;

		public User user; //User info

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */
		public void init(JSONObject jso) throws Exception {
				if (jso == null) {
						return;
				}

				// Only a present, differing "_t" throws; an object without "_t" is accepted as
				// this type.
				if (!this.noCheck && jso.has("_t") && jso.optInt("_t") != this._T) {
						throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
				}

				// approvalData is replaced only when the key holds a non-null value. If that value
				// is not a JSON object, optJSONObject yields null and the nested init returns at
				// once, leaving an ApprovalData whose fields are all null.
				if (jso.has("approvalData") && !jso.isNull("approvalData")) {
						this.approvalData = new ApprovalData(jso.optJSONObject("approvalData"));
				}
				// A missing or JSON-null key gives null rather than false, so an unsent value
				// stays distinguishable from false.
				this.approvalRequired = jso.isNull("approvalRequired") ? null : jso.optBoolean("approvalRequired");
				this.approved = jso.isNull("approved") ? null : jso.optBoolean("approved");
				// A missing or null deadline is kept as null after init, so toJSON() then leaves
				// it out.
				this.deadline = jso.isNull("deadline") ? null : jso.optInt("deadline");
				// Like approvalData, user is only assigned when the key holds a non-null value;
				// otherwise the previous value stays.
				if (jso.has("user") && !jso.isNull("user")) {
						this.user = User.cast(jso.optJSONObject("user"));
				}

		}

		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T);
				// The null branch avoids calling toJSON on a missing object. Putting null removes
				// the key, so an unset approvalData is absent from the output.
				if (this.approvalData == null) {
						jso.put("approvalData", this.approvalData);
				} else {
						jso.put("approvalData", this.approvalData.toJSON());
				}
				jso.put("approvalRequired", this.approvalRequired);
				jso.put("approved", this.approved);
				jso.put("deadline", this.deadline);
				// This is the same guard as for approvalData, applied before User.toJSON is
				// called.
				if (this.user == null) {
						jso.put("user", this.user);
				} else {
						jso.put("user", this.user.toJSON());
				}

				return jso;
		}

}
