/*
 * Configures a request to the Eole user address with the form fields name and pass plus two fixed
 * fields, and keeps the block from the crumb title to the section end. A page still showing
 * "Connexion" becomes a message. A single combined argument is split into two values before the
 * base class applies them.
 */
package unnamed;

public class EoleUser extends TextPage
{
	private static final long serialVersionUID = 1L;

	private String  loginHeader  = DetailType.EOLEUSER.description + "\n";
	private String[] loginFields = new String[]
    		{"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68",
	    		"form_id=user_login"};
	private String  loginUrl = "https://eole.avh.asso.fr/user";
    private HtmlBlockFilter loginMarkers = new HtmlBlockFilter(
    	new String[]{"<span class=\"crumb-title"}, 
    	new String[]{"</section>"});
    
	public EoleUser ()
	{
		record.name = DetailType.EOLEUSER.code;
		record.value = loginHeader;
		
	    requestConfig.setUrl(loginUrl);
	    requestConfig.type = "1";
	    requestConfig.setFields(loginFields);
	    requestConfig.method = 0;
	    // Indiquer ici quel segment doit être extrait.
	    blockFilter.starts = loginMarkers.getStarts();
	    blockFilter.ends = loginMarkers.getEnds();
	}
	
	@Override
	public final String processContent (String input)
	{
		// "Connexion" left in the kept block means the sign-in did not pass, so msg.connect.0 is
		// shown instead.
		if (input.indexOf("Connexion") != -1)
			return super.getMessage("msg.connect.0");
		else
			return input;
	}
	@Override
	public final boolean isPaginated() {return false;}

	@Override
	public final void applyParameters (String[] values)
	{
		if (values == null)
		{
			super.applyParameters(values);
			return;
		}
		int parameterCount = values.length;
		
		
		// A single empty argument counts as no argument and is passed on unchanged.
		if ((parameterCount == 1) && (values[0].length() == 0))
			parameterCount = 0;
		
		if (parameterCount == 1)
		{
			// Both markers are removed before splitting, so "-cu+x+-cp+y" becomes "x+y" and then
			// the two values x and y; any pieces after the second are dropped.
			String value = values[0].replace("-cu+", "");
			value = value.replace("-cp+", "");
			// Division des valeurs.
			if (value.indexOf("+") != -1)
			{
				String[] nextValues = value.split("\\+");
				super.applyParameters (new String[]{nextValues[0], nextValues[1]});
				return;
			}
		}
		super.applyParameters(values);
	}
}
