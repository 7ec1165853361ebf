package dalvevo;

import java.security.Permission;

/**
 * Runs the desktop command, Dalvevo.main, in this JVM; when the command exits, the JVM stays alive
 * as the owner of the X clipboard (which is lost when its owner exits), so that the text can be read
 * back with "xclip -o -selection clipboard". Prints a line once the command is done; stop it with kill.
 */
public final class DesktopRun {

	private static volatile Integer status;

	@SuppressWarnings("removal")
	public static void main(String[] args) throws Exception {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				if (status == null) {
					status = code;
					throw new SecurityException();
				}
			}
		});
		try {
			Dalvevo.main(args);
		} catch (SecurityException e) {
		}
		System.out.println("Dalvevo terminé (code " + status + "), le texte est dans le presse-papiers");
		Thread.currentThread().join();
	}
}
