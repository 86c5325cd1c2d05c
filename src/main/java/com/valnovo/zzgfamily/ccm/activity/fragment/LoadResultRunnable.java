/*
 * Carries one request outcome to the handler's thread and passes it to the fragment's loadResult
 * when run.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class LoadResultRunnable implements Runnable {
		private LoadResultCallback owner;
		private boolean success;
		private String result;

		LoadResultRunnable(LoadResultCallback owner, boolean success,
				String result) {
			super();
			this.owner = owner;
			this.success = success;
			this.result = result;
		}

		@Override
		public final void run() {
			// Reaches the fragment through the owning callback's field.
			owner.fragment.loadResult(success, result);
		}

	}
