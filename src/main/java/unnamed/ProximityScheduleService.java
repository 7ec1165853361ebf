/*
 * Returns transit departure information for a station. The arguments arrive either as six or more
 * separate values or as one encoded string whose decoded form holds the fields separated by "!!".
 * Fields 2 to 5 give a deferred key, the caller's station name, the network and a spec for
 * ScheduleLookup. On mobile it returns a repeating text page and rotates through the station's
 * announcements with a per-client counter kept in a properties file. Otherwise it lists all
 * results as "#*" lines or shows the result for the deferred key.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

public final class ProximityScheduleService extends TextPage {
	private static final long serialVersionUID = 1L;
	private TextDecoder decoder = new TextDecoder();

	public ProximityScheduleService() {
		item.name = Mode.PROXIMITE_HORAIRETRANSPORT_DETAIL.code;
		item.value =  Mode.PROXIMITE_HORAIRETRANSPORT.title+"\n";
		item.kind = String.valueOf(ContentType.FLASH.ordinal());
		requestConfig.pageSize = 0;  // 0=pas de pagination
	}

	@Override
	public final String buildResponse(String subquery) {
		String[] arg;
		// With six or more arguments they are used as is; otherwise the first one is decoded, and
		// an empty response comes back unless it contains "!!" and splits into at least six
		// fields.
		if (arguments.length>=6) {
			arg = arguments;
		}else {
			String cmd = decoder.decode(arguments[0]);
			if (cmd.indexOf("!!")==-1) return ""; // not found here
			arg = cmd.split("!!");
			if (arg.length<6) return ""; // wrong format
		}
		String deferred = arg[2];
		String caller = arg[3];
		writeLog("name "+caller);
		String network = arg[4];
		String spec = arg[5];
		ScheduleLookup lookup = new ScheduleLookup(network,spec);
		if (isMobileMode()) {
			String args = arg[0];
			// Rebuilds the "!!"-joined form of every field so rotateAnnouncement can store it for
			// this client.
			for (int i = 1; i < arg.length; i++) args += "!!"+arg[i];
			String rs = "";
			if (deferred.equals("")) {
				// number of announcements to rotate through, per network
				String stationName = caller.replace("+", " ");
				int nbrep;
				// Each network counts its stops from a different source; any other network gets 0,
				// and a count of 0 leaves the stored counter unchanged.
				if (lookup.network.equalsIgnoreCase("ratp")) {
					nbrep = RatpSchedules.countStops(stationName);
				} else if (lookup.network.equalsIgnoreCase("lyon")) {
					nbrep = LyonWaitTimes.countStops(stationName);
				} else if (lookup.network.equalsIgnoreCase("nantes")) {
					nbrep = NantesWaitTimes.countStops(stationName);
				} else if (lookup.network.equalsIgnoreCase("toulouse")) {
					CitySchedule citySchedule = new CitySchedule();
					nbrep = citySchedule.findSchedules(stationName, "toulouse", false).size();
				} else {
					nbrep = 0;
				}
				// The counter's current value picks the announcement the lookup returns, and the
				// file then holds the next value.
				rs = lookup.lookup(caller, rotateAnnouncement(args, nbrep)).get(0);
			} else {
				// With a deferred key, the result for that key is shown and rotateAnnouncement is
				// called with 0 only to store the request, so the counter stays as it is.
				rs = lookup.lookup(deferred, caller).get(0);
				rotateAnnouncement(args, 0);
			}
			String page = ""
				+"<dalvevoService>\n"
				+"<view>text</view>\n"
				+"<repeat>"+20+"</repeat>\n"
				+"<text>"+rs+"</text>\n"
				+"</dalvevoService>";
			return page;
		}
		// In article mode a hint line is added after the deferred result.
		String input = isArticleMode()?"\n#*Entrer pour revenir à la liste des horaires":"";
		item.value = Mode.PROXIMITE_HORAIRETRANSPORT.title + " " +lookup.network+", "+TransitNetwork.scheduleLabelFor(lookup.network)+"\n" ; 
		if (deferred.equals("")) { // (re-)query
			String page = ""
				+"";
			List<String> ls;
			// The list form passes -1 instead of a rotation index and prefixes each result with
			// "#*".
			ls = lookup.lookup(caller, -1);
			String html = "";
			for (int i = 0; i < ls.size(); i++) {
				html += "#*"+ls.get(i);
			}
			page += html;
			return page;
		}
		//else
		String rs = lookup.lookup(deferred, caller).get(0);
		rs += input;
		String page = ""
			+"<dalvevoService>\n"
			+"<text>"+rs+"</text>\n"
			+"</dalvevoService>";
		return page;
	}
	
	@Override
	public final void initDescription() {
		logRequest();
		description  = "Service de transports à proximité, gtfs et temps réel";
	}
	
	@Override
	public final boolean isRefreshable() {
		return true;
	}
	@Override
	public final boolean isHidden() {
		return false;
	}
	@Override
	public final boolean isNavigable() {
		return true;
	}
	/**
	 * Reads the client's counter from a properties file named after clientIp; the counter is 0
	 * when the file or key is missing or the value is not a number. It then writes back the
	 * station under a fixed key and, when nbrep is nonzero, the counter advanced modulo nbrep: a
	 * counter of 2 with nbrep 3 is stored as 0. Returns the value read before advancing.
	 */
	private int rotateAnnouncement(String station, int nbrep){
		String ip = clientIp;
		Properties properties = new Properties();
		String path = "/home/dalvevo/protect/gps/%1.txt".replace("%1",ip);
		int announcement= 0; //default counter
		try (InputStream in = new FileInputStream(path)) {
			properties.load(in);
			try{
				announcement = Integer.valueOf(properties.getProperty("announcement", "0")); // if key does not exist
			}catch (NumberFormatException e){
				announcement = 0;
			}
		}catch (IOException e){	
		}
		// write back
		try (OutputStream out = new FileOutputStream(path)) {
			// The properties loaded earlier are kept, so other keys survive the rewrite.
			properties.setProperty("9508d", decoder.encode(station));
			if (nbrep!=0) properties.setProperty("announcement", String.valueOf((announcement+1)%nbrep));
			properties.store(out, null);
		} catch (IOException e) {
			// A failed write is only printed, and the value read is still returned.
			e.printStackTrace();
		}
		return announcement;
	}	
}
