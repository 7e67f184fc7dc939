/*
 * Part of the backend stand-in (see BackendServer): the flight endpoints, seeded from the classpath
 * resource backend/flights.json (airports, airlines, extra-baggage options and, per route, the
 * flights on offer with their adult fare). Every server has its own Flights (see
 * flights(BackendServer)): the searches made, the repriced trips and the bookings, so what one
 * screen does shows on the next. All routes are POSTed form fields answered as the app's
 * app.model2 models read them ("success" is the string "true" or "false", a rejection carries
 * "error"). Dates go out as ddMMyy and times as HHmm, as the app parses them.
 *
 *  flights/search-airport-info (searchKey)      -> AirportInfoResponse: the airports whose city,
 *                                                  code, name or country contains the text.
 *  flights/search-flight (fromPlaceId, toPlaceId, departureDate yyyy-MM-dd, [returnDate],
 *                         class, noOfAdult, noOfChild, noOfInfants, from_city_name, to_city_name)
 *                                                -> FlightSearchResponse {data: travel_request_id,
 *                                                  trips}: every flight of the route on that day
 *                                                  (round trips: every outward with every return
 *                                                  flight), priced for the travellers; a route
 *                                                  with no flights answers total_records "0".
 *                                                  The places may be given as place id or code.
 *  flights/reprise (travel_request_id, sequence_number)
 *                                                -> FlightRepriceResponse {data.booking_info}: the
 *                                                  trip's current fare, its extra-baggage options
 *                                                  and a new reprise_travel_request_id to book it.
 *  flights/book-flight (user_id, booking_fare, travel_request_id = the reprise id, number_of_*,
 *                       sequence_number, flight_class, email, mobile_number, baggage_price,
 *                       paxDetails[i][Title|FirstName|MiddleName|LastName|PaxType|DOB|
 *                       passport_number|OutBaggageCode])
 *                                                -> FlightBookResponse {data.booking_id}: a pending
 *                                                  booking, once every passenger is complete and
 *                                                  the fare (trip plus chosen baggage) agrees.
 *  flights/order-listing (userId)                -> BookingListResponse {booking_data}, newest
 *                                                  first.
 *  flights/order-details (bookingId)             -> BookedFlightDetailResponse
 *                                                  {order_details.ittanary}: the booking with its
 *                                                  passengers (passenger_details_json) and flights.
 *  flights/cancel-flight (userId, bookingId, name, emailId, mobileNumber, reason, comment)
 *                                                -> CommonResponse; the booking becomes
 *                                                  "Cancelled".
 *
 * The payment of a booking (flights/flight-payment-request) belongs to the payment area; it may
 * read a booking with booking(server, id) and confirm it with confirm(server, id).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class FlightApi {

    public static final String SEED_RESOURCE = "backend/flights.json";

    private static final Map<BackendServer, Flights> FLIGHTS = new WeakHashMap<BackendServer, Flights>();

    private FlightApi() {
    }

    /** One server's flight data: the seed plus the searches, repriced trips and bookings made. */
    public static final class Flights {
        public final JsonObject seed;
        /** The trips of each search, by travel request id. */
        public final Map<String, List<JsonObject>> searches = new HashMap<String, List<JsonObject>>();
        /** What each search asked for (class, counts), by travel request id. */
        public final Map<String, Map<String, String>> searchFields = new HashMap<String, Map<String, String>>();
        /** The trip a reprise id stands for, with its search's id under "search". */
        public final Map<String, JsonObject> reprised = new HashMap<String, JsonObject>();
        /** Bookings in the order made: the booking item fields plus "passengers" and "trip". */
        public final List<JsonObject> bookings = new ArrayList<JsonObject>();
        private int nextId = 5001;

        Flights(JsonObject seed) {
            this.seed = seed;
        }

        String nextId() {
            return String.valueOf(nextId++);
        }
    }

    /** The flight data of server s (null before register(s)). */
    public static Flights flights(BackendServer s) {
        synchronized (FLIGHTS) {
            return FLIGHTS.get(s);
        }
    }

    /** The booking with that id as order-listing shows it, or null. */
    public static JsonObject booking(BackendServer s, String bookingId) {
        Flights f = flights(s);
        if (f == null) return null;
        synchronized (f) {
            JsonObject b = find(f, bookingId);
            return b == null ? null : item(b);
        }
    }

    /** Marks a booking paid ("Confirmed"); false for an unknown booking. */
    public static boolean confirm(BackendServer s, String bookingId) {
        Flights f = flights(s);
        if (f == null) return false;
        synchronized (f) {
            JsonObject b = find(f, bookingId);
            if (b == null) return false;
            b.addProperty("booking_status", "Confirmed");
            b.addProperty("pnr_number", "PNR" + bookingId);
            return true;
        }
    }

    static JsonObject seed() {
        InputStream in = FlightApi.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) throw new IllegalStateException("missing " + SEED_RESOURCE);
        try {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            try {
                in.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    public static void register(final BackendServer s) {
        final Flights f = new Flights(seed());
        synchronized (FLIGHTS) {
            FLIGHTS.put(s, f);
        }
        final State st = s.state();

        s.on("flights/search-airport-info", r -> {
            String key = r.field("searchKey", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            if (!key.isEmpty()) {
                for (JsonElement e : f.seed.getAsJsonArray("airports")) {
                    JsonObject a = e.getAsJsonObject();
                    String all = (str(a, "placeCity") + " " + str(a, "placeAirportCode") + " "
                            + str(a, "placeAirportFullName") + " " + str(a, "placeCountry")).toLowerCase(Locale.ROOT);
                    if (all.contains(key)) found.add(a.deepCopy());
                }
            }
            JsonObject out = found.size() > 0 ? ok() : fail("No airport found");
            out.addProperty("total_records", String.valueOf(found.size()));
            out.add("airportInfo", found);
            return out;
        });

        s.on("flights/search-flight", r -> {
            synchronized (f) {
                JsonObject from = airport(f, r.field("fromPlaceId"));
                JsonObject to = airport(f, r.field("toPlaceId"));
                if (from == null || to == null) return fail("Please choose the origin and the destination");
                if (str(from, "placeAirportCode").equals(str(to, "placeAirportCode"))) {
                    return fail("The origin and the destination must differ");
                }
                Date depart = day(r.field("departureDate"));
                if (depart == null) return fail("Invalid departure date");
                boolean roundTrip = r.has("returnDate") && !r.field("returnDate").isEmpty();
                Date back = roundTrip ? day(r.field("returnDate")) : null;
                if (roundTrip && (back == null || back.before(depart))) return fail("Invalid return date");
                int adults = count(r, "noOfAdult", 1);
                int children = count(r, "noOfChild", 0);
                int infants = count(r, "noOfInfants", 0);
                if (adults < 1 || infants > adults || adults + children + infants > 9) {
                    return fail("Invalid number of travellers");
                }
                List<JsonObject> outward = options(f, from, to);
                List<JsonObject> inward = roundTrip ? options(f, to, from) : null;
                String requestId = "TR" + f.nextId();
                List<JsonObject> trips = new ArrayList<JsonObject>();
                int sequence = 1;
                for (JsonObject o : outward) {
                    if (!roundTrip) {
                        trips.add(trip(f, sequence++, 1, o, from, to, depart, null, null, adults, children, infants));
                    } else {
                        for (JsonObject i : inward) {
                            trips.add(trip(f, sequence++, 2, o, from, to, depart, i, back, adults, children, infants));
                        }
                    }
                }
                JsonObject out;
                if (trips.isEmpty()) {
                    out = fail("No flights found for this route");
                    out.addProperty("total_records", "0");
                    return out;
                }
                f.searches.put(requestId, trips);
                Map<String, String> asked = new HashMap<String, String>();
                asked.put("class", r.field("class", "ECONOMY"));
                f.searchFields.put(requestId, asked);
                JsonObject data = new JsonObject();
                data.addProperty("travel_request_id", requestId);
                JsonArray list = new JsonArray();
                double min = Double.MAX_VALUE, max = 0;
                for (JsonObject t : trips) {
                    list.add(t.deepCopy());
                    double p = t.get("total_price").getAsDouble();
                    min = Math.min(min, p);
                    max = Math.max(max, p);
                }
                data.add("trips", list);
                data.addProperty("minPriceOne", min);
                data.addProperty("maxPriceOne", max);
                out = ok();
                out.addProperty("total_records", String.valueOf(trips.size()));
                out.add("data", data);
                return out;
            }
        });

        s.on("flights/reprise", r -> {
            synchronized (f) {
                String requestId = r.field("travel_request_id");
                List<JsonObject> trips = f.searches.get(requestId);
                if (trips == null) return fail("This search has expired, please search again");
                JsonObject t = bySequence(trips, r.field("sequence_number"));
                if (t == null) return fail("This flight is no longer available");
                String repriseId = "RP" + f.nextId();
                JsonObject held = t.deepCopy();
                held.addProperty("search", requestId);
                f.reprised.put(repriseId, held);
                JsonObject info = new JsonObject();
                info.addProperty("booking_fare_number", t.get("total_price").getAsDouble());
                info.addProperty("booking_fare", t.get("total_price").getAsDouble());
                info.addProperty("selected_sequence_num", str(t, "sequence_number"));
                info.addProperty("reprise_travel_request_id", repriseId);
                info.add("one_way", repriceLeg(t.getAsJsonObject("trip")));
                if (t.has("return_trip") && t.get("return_trip").isJsonObject()) {
                    info.add("return_trip", repriceLeg(t.getAsJsonObject("return_trip")));
                }
                JsonArray baggage = new JsonArray();
                JsonObject entry = new JsonObject();
                JsonArray options = new JsonArray();
                for (JsonElement e : f.seed.getAsJsonArray("baggage_options")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.addProperty("Currency", currency(f));
                    options.add(b);
                }
                entry.add("BaggageInfos", options);
                baggage.add(entry);
                info.add("baggage_info", baggage);
                JsonObject data = new JsonObject();
                data.add("booking_info", info);
                JsonObject out = ok();
                out.add("data", data);
                return out;
            }
        });

        s.on("flights/book-flight", r -> {
            synchronized (f) {
                State.User u = st.userById(r.field("user_id"));
                if (u == null) return fail("Please login to book a flight");
                JsonObject held = f.reprised.get(r.field("travel_request_id"));
                if (held == null) return fail("This fare has expired, please search again");
                int adults = count(r, "number_of_adults", 0);
                int children = count(r, "number_of_children", 0);
                int infants = count(r, "number_of_infants", 0);
                JsonArray passengers = new JsonArray();
                BigDecimal baggage = BigDecimal.ZERO;
                int[] types = new int[4];
                for (int i = 0; r.has("paxDetails[" + i + "][FirstName]"); i++) {
                    String p = "paxDetails[" + i + "]";
                    JsonObject pax = new JsonObject();
                    pax.addProperty("Title", r.field(p + "[Title]", ""));
                    pax.addProperty("FirstName", r.field(p + "[FirstName]", "").trim());
                    pax.addProperty("MiddleName", r.field(p + "[MiddleName]", "").trim());
                    pax.addProperty("LastName", r.field(p + "[LastName]", "").trim());
                    pax.addProperty("PaxType", r.field(p + "[PaxType]", ""));
                    pax.addProperty("DOB", r.field(p + "[DOB]", ""));
                    pax.addProperty("Passport", r.field(p + "[passport_number]", "").trim());
                    String code = r.field(p + "[OutBaggageCode]", "");
                    pax.addProperty("OutBaggageCode", code);
                    if (str(pax, "FirstName").isEmpty() || str(pax, "LastName").isEmpty()
                            || str(pax, "DOB").isEmpty() || str(pax, "Passport").isEmpty()) {
                        return fail("Please complete the details of traveller " + (i + 1));
                    }
                    int type = count(pax.get("PaxType").getAsString(), 0);
                    if (type < 1 || type > 3) return fail("Invalid traveller type of traveller " + (i + 1));
                    types[type]++;
                    JsonObject option = baggageOption(f, code);
                    if (option != null) {
                        baggage = baggage.add(new BigDecimal(str(option, "BaggageFee")));
                        pax.addProperty("ExtraBaggage", str(option, "BaggagePcs") + "/" + str(option, "BaggageWeight"));
                    }
                    passengers.add(pax);
                }
                if (types[1] != adults || types[2] != children || types[3] != infants || adults < 1) {
                    return fail("The travellers do not match the search");
                }
                BigDecimal fare = held.get("total_price").getAsBigDecimal();
                BigDecimal asked = decimal(r.field("booking_fare"));
                if (asked.subtract(fare).abs().compareTo(new BigDecimal("0.01")) > 0) {
                    return fail("The fare has changed, please search again");
                }
                BigDecimal askedBaggage = decimal(r.field("baggage_price"));
                if (askedBaggage.subtract(baggage).abs().compareTo(new BigDecimal("0.01")) > 0) {
                    return fail("The baggage price has changed, please choose the baggage again");
                }
                JsonObject trip = held.getAsJsonObject("trip");
                String id = f.nextId();
                JsonObject b = new JsonObject();
                b.addProperty("id", id);
                b.addProperty("booking_id", id);
                b.addProperty("user_id", String.valueOf(u.id));
                b.addProperty("booking_reference_number", "YG" + id);
                b.addProperty("booking_status", "Pending");
                b.addProperty("pnr_number", "");
                b.addProperty("travel_request_id", str(held, "search"));
                b.addProperty("sequence_number", str(held, "sequence_number"));
                b.addProperty("flight_class", r.field("flight_class", "ECONOMY"));
                b.addProperty("number_of_adults", String.valueOf(adults));
                b.addProperty("number_of_children", String.valueOf(children));
                b.addProperty("number_of_infants", String.valueOf(infants));
                b.addProperty("total_price", money(fare.add(baggage)));
                b.addProperty("baggage_price", money(baggage));
                b.addProperty("origin_code", str(trip, "origin"));
                b.addProperty("destination_code", str(trip, "destination"));
                b.addProperty("origin_city_name", str(first(trip), "origin_city"));
                b.addProperty("destination_city_name", str(last(trip), "destination_city"));
                b.addProperty("departure_date", str(trip, "departure_date"));
                b.addProperty("departure_time", str(trip, "departure_time"));
                b.addProperty("arrival_date", str(trip, "arrival_date"));
                b.addProperty("arrival_time", str(trip, "arrival_time"));
                b.addProperty("duration", str(trip, "duration"));
                b.addProperty("isrefundable", "true");
                b.addProperty("cancellation_process", "0");
                b.addProperty("booked_date", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()));
                b.addProperty("email", r.field("email", ""));
                b.addProperty("mobile_number", r.field("mobile_number", ""));
                b.add("passengers", passengers);
                JsonObject booked = held.deepCopy();
                booked.remove("search");
                b.add("trip", booked);
                f.bookings.add(b);
                JsonObject data = new JsonObject();
                data.addProperty("booking_id", Integer.parseInt(id));
                data.addProperty("booking_reference_number", str(b, "booking_reference_number"));
                data.addProperty("booking_status", str(b, "booking_status"));
                data.addProperty("total_price", str(b, "total_price"));
                data.addProperty("travel_request_id", str(b, "travel_request_id"));
                data.addProperty("user_id", str(b, "user_id"));
                data.addProperty("booked_date", str(b, "booked_date"));
                data.addProperty("departure_date", str(b, "departure_date"));
                data.addProperty("departure_time", str(b, "departure_time"));
                data.addProperty("arrival_date", str(b, "arrival_date"));
                data.addProperty("arrival_time", str(b, "arrival_time"));
                data.addProperty("duration", str(b, "duration"));
                JsonObject out = ok();
                out.addProperty("message", "Your booking " + str(b, "booking_reference_number") + " is made, please pay to confirm it");
                out.add("data", data);
                return out;
            }
        });

        s.on("flights/order-listing", r -> {
            synchronized (f) {
                String uid = r.field("userId");
                if (st.userById(uid) == null) return fail("Please login to see your bookings");
                JsonArray list = new JsonArray();
                for (int i = f.bookings.size() - 1; i >= 0; i--) {
                    JsonObject b = f.bookings.get(i);
                    if (uid.equals(str(b, "user_id"))) list.add(item(b));
                }
                JsonObject out;
                if (list.size() == 0) {
                    out = fail("");
                    out.addProperty("message", "No booking found");
                    out.remove("error");
                } else {
                    out = ok();
                }
                out.add("booking_data", list);
                return out;
            }
        });

        s.on("flights/order-details", r -> {
            synchronized (f) {
                JsonObject b = find(f, r.field("bookingId"));
                if (b == null) return fail("Booking not found");
                JsonObject it = item(b);
                it.addProperty("email", str(b, "email"));
                it.addProperty("mobile_number", str(b, "mobile_number"));
                it.addProperty("baggage_price", str(b, "baggage_price"));
                it.addProperty("passenger_details_json", BackendServer.GSON.toJson(b.get("passengers")));
                it.addProperty("download_ticket", "Confirmed".equals(str(b, "booking_status"))
                        ? "https://tickets.yougo.example/" + str(b, "booking_reference_number") + ".pdf" : "");
                it.addProperty("flight_details_id", str(b, "booking_id"));
                it.add("flight_details", b.get("trip").deepCopy());
                JsonObject details = new JsonObject();
                details.add("ittanary", it);
                JsonObject out = ok();
                out.add("order_details", details);
                return out;
            }
        });

        s.on("flights/cancel-flight", r -> {
            synchronized (f) {
                JsonObject b = find(f, r.field("bookingId"));
                if (b == null) return fail("Booking not found");
                if (!str(b, "user_id").equals(r.field("userId"))) return fail("This booking is not yours");
                if ("Cancelled".equals(str(b, "booking_status"))) return fail("This booking is already cancelled");
                if (r.field("reason", "").trim().isEmpty()) return fail("Please give a reason");
                b.addProperty("booking_status", "Cancelled");
                b.addProperty("cancellation_process", "1");
                b.addProperty("cancel_reason", r.field("reason"));
                b.addProperty("cancel_comment", r.field("comment", ""));
                JsonObject out = ok();
                out.addProperty("message", "Booking " + str(b, "booking_reference_number") + " is cancelled");
                return out;
            }
        });
    }

    // ---------------------------------------------------------------------------------- trips

    private static JsonObject airport(Flights f, String placeIdOrCode) {
        if (placeIdOrCode == null) return null;
        for (JsonElement e : f.seed.getAsJsonArray("airports")) {
            JsonObject a = e.getAsJsonObject();
            if (placeIdOrCode.equalsIgnoreCase(str(a, "placeID")) || placeIdOrCode.equalsIgnoreCase(str(a, "placeAirportCode"))) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> options(Flights f, JsonObject from, JsonObject to) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : f.seed.getAsJsonArray("routes")) {
            JsonObject route = e.getAsJsonObject();
            if (str(route, "from").equals(str(from, "placeAirportCode")) && str(route, "to").equals(str(to, "placeAirportCode"))) {
                for (JsonElement o : route.getAsJsonArray("options")) out.add(o.getAsJsonObject());
            }
        }
        return out;
    }

    /** One trip of a search, as TripsItem reads it. */
    private static JsonObject trip(Flights f, int sequence, int tripType, JsonObject outward, JsonObject from, JsonObject to,
                                   Date depart, JsonObject inward, Date back, int adults, int children, int infants) {
        JsonObject t = new JsonObject();
        t.addProperty("sequence_number", sequence);
        t.addProperty("trip_type", tripType);
        t.add("trip", leg(f, outward, from, to, depart));
        BigDecimal adultFare = outward.get("adult_fare").getAsBigDecimal();
        if (inward != null) {
            t.add("return_trip", leg(f, inward, to, from, back));
            adultFare = adultFare.add(inward.get("adult_fare").getAsBigDecimal());
        }
        JsonObject price = price(f, adultFare, adults, children, infants);
        t.addProperty("total_price", price.get("PriceTotal").getAsDouble());
        t.add("price_summary", price);
        return t;
    }

    private static JsonObject price(Flights f, BigDecimal adultBase, int adults, int children, int infants) {
        BigDecimal tax = pct(f, "tax_percent");
        BigDecimal childBase = adultBase.multiply(pct(f, "child_fare_percent")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal infantBase = adultBase.multiply(pct(f, "infant_fare_percent")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal adultTax = adultBase.multiply(tax).setScale(2, RoundingMode.HALF_UP);
        BigDecimal childTax = childBase.multiply(tax).setScale(2, RoundingMode.HALF_UP);
        BigDecimal infantTax = infantBase.multiply(tax).setScale(2, RoundingMode.HALF_UP);
        BigDecimal adultTotal = adultBase.add(adultTax).multiply(BigDecimal.valueOf(adults));
        BigDecimal childTotal = childBase.add(childTax).multiply(BigDecimal.valueOf(children));
        BigDecimal infantTotal = infantBase.add(infantTax).multiply(BigDecimal.valueOf(infants));
        BigDecimal total = adultTotal.add(childTotal).add(infantTotal);
        JsonObject p = new JsonObject();
        p.addProperty("SelectedCurrency", currency(f));
        p.addProperty("BaseCurrency", currency(f));
        p.addProperty("Discount", 0);
        p.addProperty("IsRefundable", true);
        p.addProperty("CurrencyExchangeRate", 1);
        p.addProperty("HandlingFee", 0);
        p.addProperty("Markup", 0);
        p.addProperty("AdultBaseFare", adultBase.doubleValue());
        p.addProperty("AdultTaxes", adultTax.doubleValue());
        p.addProperty("AdultTotal", adultTotal.doubleValue());
        p.addProperty("ChildBaseFare", childBase.doubleValue());
        p.addProperty("ChildTaxes", childTax.doubleValue());
        p.addProperty("ChildTotal", childTotal.doubleValue());
        p.addProperty("InfantBaseFare", infantBase.doubleValue());
        p.addProperty("InfantTaxes", infantTax.doubleValue());
        p.addProperty("InfantTotal", infantTotal.doubleValue());
        p.addProperty("SubTotal", total.doubleValue());
        p.addProperty("PriceTotal", total.doubleValue());
        return p;
    }

    /** One journey (Trip): its flights on the given day, times rolled over midnight as needed. */
    private static JsonObject leg(Flights f, JsonObject option, JsonObject from, JsonObject to, Date day) {
        JsonArray details = new JsonArray();
        Calendar previousArrival = null;
        Calendar firstDeparture = null;
        String previousDestination = null;
        JsonArray segments = option.getAsJsonArray("segments");
        for (int i = 0; i < segments.size(); i++) {
            JsonObject seg = segments.get(i).getAsJsonObject();
            Calendar dep = Calendar.getInstance();
            dep.setTime(day);
            dep.set(Calendar.HOUR_OF_DAY, hhmm(str(seg, "departure")) / 60);
            dep.set(Calendar.MINUTE, hhmm(str(seg, "departure")) % 60);
            if (previousArrival != null) {
                while (dep.before(previousArrival)) dep.add(Calendar.DATE, 1);
            }
            Calendar arr = (Calendar) dep.clone();
            arr.add(Calendar.MINUTE, hhmm(str(seg, "duration")));
            if (firstDeparture == null) firstDeparture = dep;
            String originCode = i == 0 ? str(from, "placeAirportCode") : previousDestination;
            String destCode = i == segments.size() - 1 ? str(to, "placeAirportCode") : hub(seg, to);
            previousDestination = destCode;
            JsonObject origin = airport(f, originCode);
            JsonObject dest = airport(f, destCode);
            JsonObject airline = f.seed.getAsJsonObject("airlines").getAsJsonObject(str(seg, "airline"));
            JsonObject d = new JsonObject();
            d.addProperty("flight_number", str(seg, "flight"));
            d.addProperty("no_of_seat_left", "9");
            d.addProperty("origin", originCode);
            d.addProperty("destination", destCode);
            d.addProperty("origin_city", origin == null ? originCode : str(origin, "placeCity"));
            d.addProperty("destination_city", dest == null ? destCode : str(dest, "placeCity"));
            d.addProperty("origin_airport_name", origin == null ? originCode : str(origin, "placeAirportFullName"));
            d.addProperty("destination_airport_name", dest == null ? destCode : str(dest, "placeAirportFullName"));
            d.addProperty("departure_date", date(dep));
            d.addProperty("departure_time", time(dep));
            d.addProperty("arrival_date", date(arr));
            d.addProperty("arrival_time", time(arr));
            d.addProperty("duration", str(seg, "duration"));
            d.addProperty("airline_code", str(seg, "airline"));
            d.addProperty("operating_airline", str(airline, "name"));
            d.addProperty("operating_airline_code", str(seg, "airline"));
            d.addProperty("operating_airline_img", str(airline, "img"));
            JsonObject terminal = new JsonObject();
            terminal.addProperty("from_terminal_info", "1");
            terminal.addProperty("to_terminal_info", "1");
            d.add("terminal_info", terminal);
            JsonObject bag = new JsonObject();
            bag.addProperty("unit", "KG");
            bag.addProperty("quantity_allowed", "30");
            d.add("baggage_info", bag);
            JsonObject hand = new JsonObject();
            hand.addProperty("quantity_code", "W");
            hand.addProperty("unit", "K");
            hand.addProperty("quantity_allowed", "7");
            d.add("hand_baggage_info", hand);
            details.add(d);
            previousArrival = arr;
        }
        long minutes = (previousArrival.getTimeInMillis() - firstDeparture.getTimeInMillis()) / 60000L;
        JsonObject trip = new JsonObject();
        trip.addProperty("origin", str(from, "placeAirportCode"));
        trip.addProperty("destination", str(to, "placeAirportCode"));
        trip.addProperty("departure_date", date(firstDeparture));
        trip.addProperty("departure_time", time(firstDeparture));
        trip.addProperty("arrival_date", date(previousArrival));
        trip.addProperty("arrival_time", time(previousArrival));
        trip.addProperty("duration", String.format(Locale.US, "%02d%02d", minutes / 60, minutes % 60));
        trip.add("trip_details", details);
        return trip;
    }

    /** Where a connecting flight lands: the home hub of its airline (Doha or Dubai). */
    private static String hub(JsonObject seg, JsonObject to) {
        String airline = str(seg, "airline");
        String hub = "EK".equals(airline) ? "DXB" : "DOH";
        return hub.equals(str(to, "placeAirportCode")) ? "DOH".equals(hub) ? "DXB" : "DOH" : hub;
    }

    /** A journey as FlightRepriceResponse's booking_info one_way / return_trip reads it. */
    private static JsonObject repriceLeg(JsonObject trip) {
        JsonObject first = first(trip);
        JsonObject last = last(trip);
        JsonObject o = new JsonObject();
        o.addProperty("origin", str(trip, "origin"));
        o.addProperty("destination", str(trip, "destination"));
        o.addProperty("origin_city", str(first, "origin_city"));
        o.addProperty("destination_city", str(last, "destination_city"));
        o.addProperty("origin_airport_name", str(first, "origin_airport_name"));
        o.addProperty("destination_airport_name", str(last, "destination_airport_name"));
        o.addProperty("departure_date", str(trip, "departure_date"));
        o.addProperty("departure_time", str(trip, "departure_time"));
        o.addProperty("arrival_date", str(trip, "arrival_date"));
        o.addProperty("arrival_time", str(trip, "arrival_time"));
        o.addProperty("duration", str(trip, "duration"));
        o.addProperty("flight_number", str(first, "flight_number"));
        o.addProperty("airline_name", str(first, "operating_airline"));
        o.addProperty("airline_code", str(first, "airline_code"));
        o.addProperty("operating_airline_img", str(first, "operating_airline_img"));
        o.addProperty("no_of_stop", String.valueOf(trip.getAsJsonArray("trip_details").size() - 1));
        o.addProperty("IsRefundable", true);
        return o;
    }

    private static JsonObject bySequence(List<JsonObject> trips, String sequence) {
        for (JsonObject t : trips) {
            if (str(t, "sequence_number").equals(sequence)) return t;
        }
        return null;
    }

    private static JsonObject baggageOption(Flights f, String code) {
        if (code == null || code.isEmpty()) return null;
        for (JsonElement e : f.seed.getAsJsonArray("baggage_options")) {
            if (code.equals(str(e.getAsJsonObject(), "BaggageCode"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(Flights f, String bookingId) {
        for (JsonObject b : f.bookings) {
            if (str(b, "booking_id").equals(bookingId)) return b;
        }
        return null;
    }

    /** A booking as BookingDataItem reads it (without passengers and flights). */
    private static JsonObject item(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.remove("passengers");
        o.remove("trip");
        o.remove("email");
        o.remove("mobile_number");
        o.remove("baggage_price");
        return o;
    }

    private static JsonObject first(JsonObject trip) {
        return trip.getAsJsonArray("trip_details").get(0).getAsJsonObject();
    }

    private static JsonObject last(JsonObject trip) {
        JsonArray d = trip.getAsJsonArray("trip_details");
        return d.get(d.size() - 1).getAsJsonObject();
    }

    // ---------------------------------------------------------------------------------- helpers

    private static Date day(String yyyyMMdd) {
        if (yyyyMMdd == null) return null;
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        in.setLenient(false);
        try {
            return in.parse(yyyyMMdd.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String date(Calendar c) {
        return new SimpleDateFormat("ddMMyy", Locale.US).format(c.getTime());
    }

    private static String time(Calendar c) {
        return new SimpleDateFormat("HHmm", Locale.US).format(c.getTime());
    }

    /** "0230" as minutes (150). */
    private static int hhmm(String s) {
        int v = count(s, 0);
        return (v / 100) * 60 + v % 100;
    }

    private static int count(Request r, String field, int def) {
        return count(r.field(field), def);
    }

    private static int count(String s, int def) {
        if (s == null) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static BigDecimal pct(Flights f, String key) {
        return f.seed.get(key).getAsBigDecimal().divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP);
    }

    private static String currency(Flights f) {
        return str(f.seed, "currency");
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static BigDecimal decimal(String s) {
        if (s == null || s.trim().isEmpty() || "null".equals(s.trim())) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        return o;
    }

    private static JsonObject fail(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "false");
        o.addProperty("error", error);
        return o;
    }
}
