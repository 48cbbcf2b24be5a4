package lv.zentabex.api;

public final class R  {
	public static final class string {
		public static final int network_cancel = 2131952637;
		public static final int network_error_message = 2131952638;
		public static final int network_error_title = 2131952639;
		public static final int network_retry = 2131952640;
	}
}
