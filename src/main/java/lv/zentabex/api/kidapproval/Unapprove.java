/*
 * Builds the request that withdraws a user's approval. The caller sets code and uid, and toJSON
 * writes them on top of super.toJSON() together with the "_t" type code. _re turns the reply into
 * a Status.
 */
package lv.zentabex.api.kidapproval;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unapprove user
 * <p>
 * Unapprove user
 *
 */
public class Unapprove extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            this.re = new Status(jso);
        }

		public Unapprove() {
				// _T is what toJSON writes as "_t". _CL is this class's fixed label string;
				// neither is changed after construction.
				this._T = 3824;
				this._CL = "Kidapproval__Unapprove";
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
				
		public Integer uid; //User ID

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type
				// Each null field is left out of the object, because org.json's put removes a key
				// whose value is null.
				jso.put("code", this.code);
				jso.put("uid", this.uid);

				return jso;
		}

}
