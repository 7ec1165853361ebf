package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

/** Recherche de trajets SNCF entre deux communes. */
public final class SncfJourneyPlanner extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	// modèle d'adresse, transformé dans le constructeur
	private String urlTemplate = "0x6997B9D7FCD5EC0E6C88BE85FC0920453B63A6D7E2C9304D648963CAE808EC553242A8C6FF003F40688864DAE70E230E6B82BAD9E70036523089B7C6E6D82E436E8CA391EF1DF75A31906BDBE8D82E436E8CA391EF1DF75A32906BCBEA1F22536A80AA94F4DD3A337C56B28DE6042B3E6F8594C1E8103F4D669CB894BEC12A486F72A3C9D81F3F406F96ABCCFB1EFA1F";

	// texte d'erreur utilisé pour la gestion des cities
	private String errorMessage = "";
	private List cities = null; // champ temporaire utilisé pour les cities à désambigüiser

	/**
	 * Constructeur.
	 */
	public SncfJourneyPlanner() {
		super(Mode.OD_SNCF_TRAJET.code, Mode.OD_SNCF_TRAJET_DETAIL.code, Mode.OD_SNCF_TRAJET.title);
		this.record.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
		// The template is stored in encoded form and converted once here. prepareRequest later
		// fills its MessageFormat placeholders.
		this.urlTemplate = this.fillArguments(this.urlTemplate);
		this.requestConfig.setUrl(this.urlTemplate);
		this.blockFilter.items=null;
		this.blockFilter.endMarkers=null;
		this.requestConfig.minCount = 4;

		super.setParentLink(Mode.OD_SNCF_TRAJET.code + "/0", Mode.OD_SNCF_TRAJET.title);
	}

	/** Construit le trajet demandé.
	 * Appelle directement une adresse déjà formée, ou cherche les codes insee si besoin
	 * puis formate urlTemplate avec les gares, la date et l'heure. */
	@Override
	public final void prepareRequest() {
		try {
			// A single argument is either a ready-made address (encoded "0x" or "https") or, in
			// mobile mode, a request for the form.
			if (this.arguments.length == 1) {
				final String trajet = this.arguments[0];
				if (trajet.startsWith("0x") || trajet.startsWith("https")) {
					// Backslashes and the arrival flag are removed, the same way as for the next
					// and previous links built in parseResponse.
					final String requested = this.fillArguments(trajet).replace("\\", "").replace("&datetime_represents=arrival", "");
					// The address is used only if its protocol, host and port match the template.
					// Otherwise the error text becomes the output.
					if (!this.isSameService(requested)) {
						this.errorMessage = getMessage("msg.sncf.error");
						this.output = this.errorMessage;
						return;
					}
					this.urlTemplate = requested;
					this.requestConfig.setUrl(this.urlTemplate);
					super.prepareRequest();
					return;
				}
				if (isMobileMode()) {
					this.output = "***** no xml is needed *****"; // pas de requête nécessaire en mode mobile
					super.handleForm();
					return;
				}
			}
			// départ
			final String gareDepart = this.resolveStation(true, this.arguments[0]);
			// An empty result means no single city was found. errorMessage then holds either the
			// selection list or the error text.
			if (gareDepart.equals("")) {
				this.output = this.errorMessage;
				return;
			}
			// arrivée
			final String gareArrivee = this.resolveStation(false, this.arguments[1]);
			if (gareArrivee.equals("")) {
				this.output = this.errorMessage;
				return;
			}
			// date
			String day = this.arguments[2].replace(" ", "");
			// The date has four digits, day then month. "2512" is reordered to "1225", and the
			// year is put in front.
			if (day.length() != 4) {
				throw new ConnectionException(this.getMessage("format.date"));
			}
			day = day.substring(2) + day.substring(0, 2);
			final DateTime dateTime = new DateTime();
			int year = dateTime.getYear();
			// A month earlier than the current one means next year. In November, "1503" gives
			// March of the following year.
			if (dateTime.getMonthOfYear() > Integer.valueOf(day.substring(0, 2)).intValue()) {
				year++;
			}
			final String jour = year + day;
			// time
			String timeH = this.arguments[3];
			// The hour must have two digits and is padded with zero minutes and seconds, so "08"
			// becomes "080000".
			if (timeH.length() != 2) {
				throw new ConnectionException(this.getMessage("format.time"));
			}
			timeH += "0000";
			// modifie l'URL avec les données du formulaire:
			this.urlTemplate = MessageFormat.format(this.urlTemplate, gareDepart, gareArrivee, jour, timeH);
			this.requestConfig.setUrl(this.urlTemplate);
			super.prepareRequest();
		} catch (final Throwable t) {
			// Rethrows any throwable unchanged, checked or not, without declaring it.
			throw SncfJourneyPlanner.rethrow(t);
		}
	}

	/** résoud un nom de gare en numéro insee utilisé par l'API.
	 * ajoute les communes ambiguës à la liste de cette page.
	 * @param departure indique s'il s'agit de la gare de départ ou d'arrivée.
	 * @param arg nom de la ville trouvé dans le formulaire
	 * @return le numéro insee correspondant au nom de ville trouvé ou une chaine vide. */
	private String resolveStation(final boolean departure, final String arg) {
		// An all-digit argument is taken as a code and used as it is. An empty argument also
		// matches, and the caller then treats it as failed.
		if (arg.matches("\\d*")) {
			return arg;
		}
		final SncfInseeLookup inseeLookup = new SncfInseeLookup();
		try {
			inseeLookup.encodeArgs(new String[] { arg });
			inseeLookup.prepareRequest();
		} catch (final Exception e) {
			this.errorMessage = getMessage("msg.sncf.error");
			return "";
		}
		inseeLookup.runSearch();
		this.cities = inseeLookup.cities;
		// Zero or several matches produce a selection list. Each item repeats the search with that
		// city's code in place of this argument.
		if (this.cities.size() != 1) {
			final String msg = this.getMessage("msg.select.city");
			String arretBref;
			String arret;
			if (departure) {
				arretBref = msg.replace("%1", "de départ");
				// Arguments are joined with "!!" in the order departure, arrival, date, hour. %1
				// marks the slot to fill.
				arret = "%1!!" + this.arguments[1] + "!!" + this.arguments[2] + "!!" + this.arguments[3];
			} else {
				arretBref = msg.replace("%1", "d'arrivée");
				arret = this.arguments[0] + "!!" + "%1!!" + this.arguments[2] + "!!" + this.arguments[3];
			}
			this.record.derivedName = Mode.OD_SNCF_TRAJET.code;
			for (int i = 0; i < this.cities.size(); i++) {
				final CityEntry city = (CityEntry) this.cities.get(i);
				this.addItem(city.second, arret.replace("%1", city.first));
				this.messagePage.title = "";
				this.errorMessage = this.renderOutput(arretBref);
			}
			return "";
		}
		return ((CityEntry) this.cities.get(0)).first;
	}

	/** Construit la liste des trajets à partir de la réponse.
	 * @param s contenu de la réponse */
	@Override
	public final String parseResponse(final String s) {
		if (this.handled) {
			return s;
		}
		// A non-empty message from prepareRequest, including the city selection list, is returned
		// instead of parsing.
		if (!this.errorMessage.equals("")) {
			return this.errorMessage; // spécifique de cette classe
		}
		AttributeParser parser = new AttributeParser(s);
		String time;
		String envoi;
		String anchor;
		try {
			// nombre de trajets
			final String marker = "\"fare\"";
			int count = 0;
			int plc = 0;
			// The number of journeys is the number of "fare" keys. plc++ moves past each match so
			// the search goes forward.
			while ((plc = parser.text.indexOf(marker, plc)) != -1) {
				plc++;
				count++;
			}
			for (int i = 0; i < count; i++) {
				String correspondance = "";
				// Fields are read in sequence from the parser position, so these reads must follow
				// the field order inside each journey.
				final int corres = parser.readInt("\"nb_transfers\"");
				if (corres == 0) {
					correspondance = " direct";
				} else {
					correspondance = ". " + corres + " correspondance";
					if (corres >= 2) {
						correspondance += "s";
					}
				}
				final int duration = parser.readInt("\"total\"");
				final String firstTime = parser.readString("\"arrival_date_time\"");
				time = parser.readString("\"arrival_date_time\"");
				envoi = parser.readValue("\"name\"");
				// direction
				parser.seekField("\"headsign\"", corres);
				anchor = parser.readValue("\"name\"");
				// The duration is in seconds. 5400 gives 1h30, and minutes are not zero-padded, so
				// 3900 gives 1h5.
				time += " " + envoi + " " + firstTime + " " + anchor + correspondance + ". " + duration / 60 / 60 + "h" + (duration / 60) % 60;
				// Each item's link is the current address followed by "," and the journey index.
				this.addItemWithLabel(time, this.cleanText(this.urlTemplate + "," + i), "");
			}
			String url = this.urlTemplate;
			final String INVERSER = "Inverser le trajet";
			final String VAR1 = "$$";
			final String VAR2 = "to=";
			final String VAR3 = "from=";
			// from= and to= are swapped through the temporary $$ marker. Replacing them directly
			// would turn both into the same key.
			url = url.replace(VAR2, VAR1);
			url = url.replace(VAR3, VAR2);
			url = url.replace(VAR1, VAR3);
			this.addItemFull(INVERSER, this.cleanText(url), "", Mode.OD_SNCF_TRAJET.code);
			// look for "next=..."
			parser.position = 0;
			parser.readValue("\"next\"");
			String nextUrl = parser.readValue("\"href\"");
			if (!nextUrl.equals("")) {
				// garde le début de l'adresse courante
				final String domainUrl = this.urlTemplate.substring(0, this.urlTemplate.indexOf("v1"));
				final String partUrl = nextUrl.substring(nextUrl.indexOf("v1"));
				nextUrl = domainUrl + partUrl;
				this.addItemFull("Partir plus tard", this.cleanText(nextUrl.replace("\\", "").replace("&datetime_represents=arrival", "")), "",
						Mode.OD_SNCF_TRAJET.code);
			}
			// look for "prev="
			parser.position = 0;
			parser.readValue("\"prev\"");
			String prevUrl = parser.readValue("\"href\"");
			if (!prevUrl.equals("")) {
				// garde le début de l'adresse courante
				final String domainUrl = this.urlTemplate.substring(0, this.urlTemplate.indexOf("v1"));
				final String partUrl = prevUrl.substring(prevUrl.indexOf("v1"));
				prevUrl = domainUrl + partUrl;
				this.addItemFull("Partir plus tôt", this.cleanText(prevUrl.replace("\\", "").replace("&datetime_represents=arrival", "")), "",
						Mode.OD_SNCF_TRAJET.code);
			}
			String end = "s";
			// Gives "1 Résultat" but "2 Résultats", and also "0 Résultats".
			if (count == 1) {
				end = "";
			}
			this.messagePage.title = "";
			final String message = MessageFormat.format("{0} Résultat{1}, navigation en fin de liste", count, end);
			return this.renderWithLabels(message, this.backLinkInfo.url, this.backLinkInfo.label);
		} catch (final ParseException e) {
			// A ParseException from any read returns this text, and no partial list is rendered.
			return "Aucun trajet trouvé";
		}
	}

	@Override
	public final boolean isSingleResult() {
		return true;
	}

	/** Indique si l'adresse donnée vise le même service que l'adresse courante. */
	private boolean isSameService(final String candidate) {
		try {
			final URL current = new URL(this.urlTemplate);
			final URL target = new URL(candidate);
			return current.getProtocol().equalsIgnoreCase(target.getProtocol())
					&& current.getHost().equalsIgnoreCase(target.getHost())
					&& current.getPort() == target.getPort();
		} catch (final MalformedURLException e) {
			return false;
		}
	}

	/** Relance une exception sans la déclarer. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
