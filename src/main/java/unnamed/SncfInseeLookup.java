package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

public final class SncfInseeLookup extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String apiUrl = "https://key.sncf:@api.sncf.com/v1/coverage/sncf/places?q=%1";

	// contient les résulats de la recherche
	ArrayList<CityEntry> cities = new ArrayList<CityEntry>(1);

	private boolean resolved = false;

	/**
	 * Constructeur.
	 */
	public SncfInseeLookup() {
		this.record.name = Mode.OD_SNCF_INSEE.code;
		this.record.derivedName = Mode.OD_SNCF_INSEE.code + "d";
		this.record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		this.requestConfig.setUrl(this.apiUrl);
		this.requestConfig.charset ="iso-8859-1";
		this.blockFilter.items=null;
		this.blockFilter.endMarkers=null;
	}

	@Override
	public final boolean isSingleResult() {
		return true;
	}

	/**
	 * Cherche les communes (nom et code insee) dans la réponse,
	 * sauf si le code a déjà été trouvé dans le fichier local.
	 * @param s contenu de la réponse
	 * @return une liste en texte plat, une commune par ligne
	 */
	@SuppressWarnings("boxing")
	@Override
	public final String parseResponse(final String s) {

		// ville recherchée:
		final String key = this.arguments[0].trim();

		// When prepareRequest found the code in the local file, cities already holds that one
		// entry and the response is not read.
		if (!this.resolved) {
			// cherche le premier attribut name ou insee
			AttributeParser parser = new AttributeParser(TextUtils.decodeHtmlEntities(s));
			// Only the first name or insee attribute picks the scan mode. The chosen scan then
			// reads the rest of the parser.
			loop: {
				do {
					final LinkItem item = parser.next();
					if (item == null) {
						break loop;
					}
					if (item.key.equals("name")) {
						// communes listées à partir d'un nom
						this.scanByName(item.value, parser, key);
						break loop;
					} else if (item.key.equals("insee")) {
						// communes listées à partir d'un code insee
						this.scanByInsee(item.value, parser, key);
						break loop;
					}
				} while (true);
			}
		}

		// une commune par ligne: code insee puis nom
		String result = "";
		// Each entry adds a newline before itself, so [("123", "Ville")] gives "\n123 Ville". An
		// empty list gives "".
		for (int i = 0; i < this.cities.size(); i++) {
			final CityEntry city = this.cities.get(i);
			result = result + "\n" + city.first + " " + city.second;
		}
		return result;
	}
	/**
	 * Cherche le code insee dans le fichier en cache, arrête la tâche si ok, poursuit sinon.
	 */
	@Override
	public final void prepareRequest() throws ConnectionException {
		final String key = this.arguments[0].trim();
		final String inseeResolved = SncfInseeLookup.loadInseeCode(key);
		// An empty code means the name has no entry, or the file could not be read. In both cases
		// the remote search runs.
		if (!inseeResolved.equals("")) {
			this.cities.add(new CityEntry(inseeResolved, key));
			// This marker output replaces the remote request, and resolved stops parseResponse
			// from scanning.
			this.output = "***** no xml is needed *****"; // pas de requête nécessaire
			this.resolved = true;
		} else {
			super.prepareRequest();
		}
	}

	/** Les "+" du premier argument deviennent des %20.
	 */
	@Override
	public final void encodeArgs(String[] args) {
		if (args != null && args.length != 0) {
			// The replacement is done before the parent encoding runs on the arguments.
			args[0] = args[0].replace("+", "%20");
		}
		super.encodeArgs(args);
	}

	/** charge le code insee depuis un fichier en cache
	 * @param name nom de la commune
	 * @return le code insee ou une chaine vide */
	private static String loadInseeCode(final String name) {
		String code = "";
		final Properties formats = new Properties();
		InputStream is = null;
		String fileName = "/home/dalvevo/protect/sncf-insee.txt";
		try {
			is = new FileInputStream(fileName); // ce fichier doit être enc. en iso-8859-1
			formats.load(is);
			// Lookup is by exact, case-sensitive key. A missing key, file or read error all return
			// "".
			code = formats.getProperty(name, "");
		} catch (final IOException e) {
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (final IOException e) {
				}
			}
		}
		return code;
	}

	/** Ajoute le code insee de cette commune au fichier sncf-insee.txt en cache
	 * @param name nom de la commune
	 * @param insee code insee de la commune */
	private void storeInseeCode(final String name, final String insee) {
		String fileName = "/home/dalvevo/protect/sncf-insee.txt";
		super.recordCount(fileName, name, insee, false);
	}

	/** Parcourt les communes à partir d'un nom, met tous les codes insee dans la liste
	 * et met en cache celui de la commune recherchée.
	 * param comparison nom de la commune recherchée */
	private void scanByName(String token, final AttributeParser parser, final String comparison) {
		do {
			final LinkItem item = parser.next();
			if (item == null) {
				break;
			} else if (item.key.equals("name")) {
				// Each insee value is paired with the most recent name seen before it.
				token = item.value;
			} else if (item.key.equals("insee")) {
				final String id = item.value;
				this.cities.add(new CityEntry(id, token));
				// Names are compared case-insensitively. The scan stops at the first match, so
				// cities listed after it are not added.
				if (comparison.equalsIgnoreCase(token)) {
					// commune trouvée: son code est mis en cache
					this.storeInseeCode(comparison, id);
					return;
				}
			}
		} while (true);
	}

	/** Parcourt les communes à partir d'un code INSEE, en ignorant les arrondissements
	 * et les codes déjà ajoutés.
	 * param key nom de la commune recherchée
	 *  */
	private void scanByInsee(String token, final AttributeParser parser, final String key) {
		String defaultName = "";
		do {
			final LinkItem item = parser.next();
			if (item == null) {
				break;
			} else if (item.key.equals("name") && !defaultName.equals(token)) {
				final String name = item.value;
				// Names that contain "Arrondissement" are neither listed nor matched, and they
				// leave their code free for a later name.
				if (name.indexOf("Arrondissement") == -1) {
					defaultName = token;
					this.cities.add(new CityEntry(token, name));
					if (key.equalsIgnoreCase(name)) {
						// commune trouvée: son code est mis en cache
						this.storeInseeCode(key, token);
						return;
					}
				}
			} else if (item.key.equals("insee")) {
				token = item.value;
			}
		} while (true);
	}
}
