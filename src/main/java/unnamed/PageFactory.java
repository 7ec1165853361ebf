/*
 * Maps a request code and a category string to a newly built ContentLoader page, and serves as one
 * dispatch table for the podcast, press, menu, transport, library, shopping, TV and utility pages
 * named here. createPage compares the code by exact equality against an ordered chain of keys and
 * returns on the first match. The keys come from constants' getCode(), from encoded literals run
 * through the TextDecoder field, and from plain literals. Where one key covers several pages, the
 * category string picks one of them. The prefix field is set once at construction and passed to
 * every page constructor that takes a string; createPage assigns no field, and each call returns a
 * new object.
 */
package unnamed;

import vdl.VdlTv;

/**
 * Declared final, so the chain in createPage can only change by editing this class. The page
 * classes it names have no imports, so apart from VdlTv they resolve from this same package, and
 * each must be a ContentLoader for the returns to compile.
 */
public final class PageFactory extends BaseRecord {

    /**
     * Leaves prefix at its field initializer "a". For example, new
     * PageFactory().createPage(CommerceSite.PODCAST.getCode(), "") builds PodcastMenu with "a".
     */
    public PageFactory() {
    }

    /**
     * Field initializers run before this body, so prefix first holds "a" and is then overwritten.
     * Passing null stores null, and every prefix-taking page built afterwards receives that null
     * unchanged.
     */
    public PageFactory(String prefix) {
        this.prefix = prefix;
    }

    // Returns the page registered for the given code; the category selects among sub-pages. Null when nothing matches.
    public final ContentLoader createPage(String code, String category) {
        // Each test calls equals on code, so a null code throws NullPointerException here, before
        // any page exists. Matching is exact and case-sensitive, with no trimming or prefix
        // matching, so a code with a trailing space or a different case falls through to null. The
        // first test that matches returns, so when two keys yield the same string, the earlier
        // test always wins and the later one is never reached.
        if (code.equals(ArticleItem.PCADD.getCode()))
            return new PcAddPage();
        if (code.equals(ArticleItem.PCADD_DETAIL.getCode()))
            return new PcAddDetailPage();
        // These ArticleItem keys build pages through no-argument constructors, so the prefix field
        // does not reach them; only constructors that take it receive prefix.
        if (code.equals(ArticleItem.PCSEARCH.getCode()))
            return new PodcastLibrarySearch();
        if (code.equals(ArticleItem.PCBANK.getCode()))
            return new PcBankPage();
        if (code.equals(ArticleItem.PCBANKINDEXATION.getCode()))
            return new PcBankIndexationPage();
        if (code.equals(ArticleItem.PCUSERLIST.getCode()))
            return new UserPodcastList();
        if (code.equals(ArticleItem.PCUSERLISTLIST.getCode()))
            return new UserListFolder();
        if (code.equals(ArticleItem.PCUSERLISTLIST_DETAIL.getCode()))
            return new UserListDetail();
        if (code.equals(ArticleItem.PCBANKLIST.getCode()))
            return new PcBankListPage();
        if (code.equals(ArticleItem.PCBANKLIST_DETAIL.getCode()))
            return new PcBankListDetailPage();
        if (code.equals(ArticleItem.PCUSERENTRIES.getCode()))
            return new UserBankList();
        // From here many keys are literals passed through stringDecoder.decode on each call. Each
        // test that is reached decodes again, so a code matched far down the chain first pays for
        // every decode above it, and an unknown code pays for all of them before null is returned.
        if (code.equals(stringDecoder.decode("0xF90E2E51")))
            return new ArRadioPodcast(prefix);
        // Encoded keys in this podcast block often come in pairs: a list page built with prefix,
        // and a companion page built with no argument. The companion never sees prefix, so any
        // prefix-dependent output exists only on the list side.
        if (code.equals(stringDecoder.decode("0x1B20407387")))
            return new PcarPodcastFeed();
        // This direct key builds BfmPodcast with false. The PCMENURADIO branch builds the same
        // class with true under category "0", so the boolean is the only thing that tells the two
        // routes apart when the page is built.
        if (code.equals(stringDecoder.decode("0x1B20416780")))
            return new BfmPodcast(prefix, false);
        if (code.equals(stringDecoder.decode("0x3D426389A2CB")))
            return new HexKeyEntryB();
        // CanalArtPodcast takes only prefix, with no boolean, and no menu branch below builds it.
        // Reaching it through a menu would need a new branch there.
        if (code.equals(stringDecoder.decode("0xF90E2040")))
            return new CanalArtPodcast(prefix);
        if (code.equals(stringDecoder.decode("0x1B20426287")))
            return new PccaPodcastFeed();
        // Built with false here. The radio menu builds CultureFrancePodcast with true under
        // category "2".
        if (code.equals(stringDecoder.decode("0xF90E2045")))
            return new CultureFrancePodcast(prefix, false);
        if (code.equals(stringDecoder.decode("0x1B20426787")))
            return new PccfPodcastFeed();
        // Category "0" gives Europe1DayReplay. Any other string, including "" and "4", gives
        // Europe1Podcast with false. The radio menu builds that class with true under "4". A null
        // category throws NullPointerException at the equals test, because only this branch and
        // others like it read category.
        if (code.equals(stringDecoder.decode("0x1B20447695"))) {
            if (category.equals("0"))
                return new Europe1DayReplay();
            else
                return new Europe1Podcast(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x3D426698B7CB")))
            return new PceurPodcastFeed();
        // PcfbPodcastList is built with false here and with true under radio menu category "1".
        // Its companion page comes from the separate encoded key that follows.
        if (code.equals(stringDecoder.decode("0xF90E2341")))
            return new PcfbPodcastList(prefix, false);
        if (code.equals(stringDecoder.decode("0x1B20456387")))
            return new PcfbPodcastFeed();
        // PCLA uses the constant code for the list and the same code with "d" appended for its
        // companion. Because comparison is exact, if PCLA's code were X, "X" builds
        // PclaPodcastList and "Xd" builds PclaPodcastFeed, and neither test can catch the other's
        // code whatever their order. The other-menu key builds the list with true under "1".
        if (code.equals(ArticleItem.PCLA.getCode()))
            return new PclaPodcastList(prefix, false);
        if (code.equals(ArticleItem.PCLA.getCode() + "d"))
            return new PclaPodcastFeed();
        // The PCM "d" companion returns PcbfmPodcastFeed. PcmPodcastFeed is reached only through a
        // separate encoded key later in the chain. The radio menu builds PcmPodcastList with true
        // under "8".
        if (code.equals(ArticleItem.PCM.getCode()))
            return new PcmPodcastList(prefix, false);
        if (code.equals(ArticleItem.PCM.getCode() + "d"))
            return new PcbfmPodcastFeed();
        // Category "0" selects the day replay. Everything else, including "" and "1", builds the
        // podcast list with false, the same page the radio menu builds with true for category "10".
        if (code.equals(ArticleItem.PCRN.getCode())) {
            if (category.equals("0"))
                return new PcrnDayReplay();
            else
                return new PcrnPodcastList(prefix, false);
        }
        // The "d" suffix follows the same pattern as PCLA: the exact string PCRN code plus "d",
        // never a prefix match on PCRN.
        if (code.equals(ArticleItem.PCRN.getCode() + "d"))
            return new PcrnPodcastFeed();
        // PcrecPodcastList is built with false here. The radio menu builds it with true under
        // category "13".
        if (code.equals(ArticleItem.PCREC.getCode()))
            return new PcrecPodcastList(prefix, false);
        if (code.equals(ArticleItem.PCREC.getCode() + "d"))
            return new PcrecPodcastFeed();
        // Three-way choice: "0" gives FranceCultureDayReplay, which the REPLAY_FRANCECULTURE key
        // also builds; "1" gives PcfcDayReplay; any other string, for example "2" or "", gives
        // PcfcPodcastList with false. The "0" test returns before the "1" test runs, so the else
        // belongs only to the "1" test. The radio menu builds the list with true under "3".
        if (code.equals(stringDecoder.decode("0xF90E2342"))) {
            if (category.equals("0"))
                return new FranceCultureDayReplay();
            if (category.equals("1"))
                return new PcfcDayReplay();
            else
                return new PcfcPodcastList(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x1B20456487")))
            return new PcfcPodcastFeed();
        // Same shape as the branch above: "0" gives FranceInterDayReplay, which REPLAY_FRANCEINTER
        // also builds; "1" gives PcfiDayReplay; everything else gives PcfiPodcastList with false.
        // The radio menu uses category "6" for the true variant.
        if (code.equals(stringDecoder.decode("0xF90E2348"))) {
            if (category.equals("0"))
                return new FranceInterDayReplay();
            if (category.equals("1"))
                return new PcfiDayReplay();
            else
                return new PcfiPodcastList(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x1B20456A87")))
            return new PcfiPodcastFeed();
        // PCCAP and PCCAP plus "d" build CapitalPodcast and CapitalDetail with no prefix. These
        // classes differ from the CapitalMagazine pages that the Newspaper.CAPITAL key builds
        // further down.
        if (code.equals(ArticleItem.PCCAP.getCode()))
            return new CapitalPodcast();
        if (code.equals(ArticleItem.PCCAP.getCode() + "d"))
            return new CapitalDetail();
        // "0" gives PcfmDayReplay and any other category gives PcfmPodcastList with false. Radio
        // menu category "7" builds the list with true.
        if (code.equals(stringDecoder.decode("0xF90E234C"))) {
            if (category.equals("0"))
                return new PcfmDayReplay();
            else
                return new PcfmPodcastList(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x1B20456E87")))
            return new PcfmPodcastFeed();
        // "0" gives PcfoDayReplay, and any other value gives PcfoPodcastList with false; radio
        // menu "5" gives the true variant. The PCFO_REPLAY keys that follow are separate constants
        // building search and lookup pages, and they do not go through this category split.
        if (code.equals(stringDecoder.decode("0xF90E234E"))) {
            if (category.equals("0"))
                return new PcfoDayReplay();
            else
                return new PcfoPodcastList(prefix, false);
        }
        if (code.equals(ArticleItem.PCFO_REPLAY.getCode()))
            return new PcfoPodcastSearch(); 
        if (code.equals(ArticleItem.PCFO_REPLAY_ARTICLE.getCode()))
            return new PcfoPodcastLookup();
        if (code.equals(stringDecoder.decode("0x1B20456087")))
            return new PcfoPodcastFeed();
        // PclngPodcastList is built with false here and with true under other-menu category "0".
        // Its companion comes from the encoded key just after.
        if (code.equals(stringDecoder.decode("0x1B204B6F8A")))
            return new PclngPodcastList(prefix, false);
        if (code.equals(stringDecoder.decode("0x3D426D81ACCB")))
            return new PclngPodcastFeed();
        // PCVH builds FlaggedLinkAction with false, and PCVH plus "d" builds PcvhPodcastFeed. The
        // other-menu key builds FlaggedLinkAction with true under "4".
        if (code.equals(ArticleItem.PCVH.getCode()))
            return new FlaggedLinkAction(prefix, false);
        if (code.equals(ArticleItem.PCVH.getCode() + "d"))
            return new PcvhPodcastFeed();
        // PclocPodcastList has no companion key next to it. The other-menu key builds it with true
        // under "2".
        if (code.equals(stringDecoder.decode("0x1B204B6086")))
            return new PclocPodcastList(prefix, false);
        // The description page takes prefix but no boolean, so it has one form whichever route
        // reaches it.
        if (code.equals(ArticleItem.PCDESCRIPTIF.getCode()))
            return new PodcastDescriptionPage(prefix);
        if (code.equals(stringDecoder.decode("0x3D426D82A8CB")))
            return new PcmPodcastFeed();
        // The only page built from a class imported from another package; its key comes from
        // PageEntry, not ArticleItem.
        if (code.equals(PageEntry.VDL.getCode()))
            return new VdlTv();
        // The TV podcast keys in this run build each page with false. PCMENUTV builds the same
        // classes with true: TvAdPodcast "0", TvDocumentaryPodcast "1", TvFranceTelevisionsPodcast
        // "2", TvInfoPodcast "3" and Tf1Podcast "4".
        if (code.equals(ArticleItem.PCTVFT.getCode()))
            return new TvFranceTelevisionsPodcast(prefix, false);
        // PCDOWNLOAD is matched here, in the podcast block, and returns DownloadPodcastDefaults.
        if (code.equals(ArticleItem.PCDOWNLOAD.getCode()))
            return new DownloadPodcastDefaults();
        if (code.equals(ArticleItem.PCTVTF1.getCode()))
            return new Tf1Podcast(prefix, false);
        if (code.equals(ArticleItem.PCTVDOCU.getCode()))
            return new TvDocumentaryPodcast(prefix, false);
        if (code.equals(ArticleItem.PCTVAD.getCode()))
            return new TvAdPodcast(prefix, false);
        if (code.equals(ArticleItem.PCTVINFO.getCode())) {
            return new TvInfoPodcast(prefix, false);
        }
        // PcrusPodcastList takes only prefix. Its "d" companion at 162 takes nothing.
        if (code.equals(ArticleItem.PCRUS.getCode()))
            return new PcrusPodcastList(prefix);
        if (code.equals(ArticleItem.PCRUS.getCode() + "d"))
            return new PcrusPodcastFeed();
        // PcrcPodcastList is built with false here and with true under radio menu category "9".
        if (code.equals(stringDecoder.decode("0xF90E3F42")))
            return new PcrcPodcastList(prefix, false);
        if (code.equals(stringDecoder.decode("0x1B20516487")))
            return new PcrcPodcastFeed();
        // "0" selects PcrcfDayReplay, and any other string selects PcrcfPodcastList with false.
        // Radio menu category "11" builds the list with true.
        if (code.equals(stringDecoder.decode("0x1B20516489"))) {
            if (category.equals("0"))
                return new PcrcfDayReplay();
            else
                return new PcrcfPodcastList(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x3D427386ABCB")))
            return new PcrcfPodcastFeed();
        // PcrfiPodcastList is built with false here and with true under radio menu "12". Its
        // companion follows as its own encoded key.
        if (code.equals(stringDecoder.decode("0x1B2051678C")))
            return new PcrfiPodcastList(prefix, false);
        if (code.equals(stringDecoder.decode("0x3D427389AECB")))
            return new PcrfiPodcastFeed();
        // "0" selects the search page, and any other value builds the podcast list with false. The
        // radio menu builds that podcast list with true under "14".
        if (code.equals(stringDecoder.decode("0x1B20516E86"))) {
            if (category.equals("0"))
                return new PodcastSearchNine();
            else
                return new PcrmcPodcastList(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x3D427380A8CB")))
            return new PcrmcPodcastFeed();
        // "0" selects the search page, and any other value builds the podcast list with false. The
        // radio menu builds it with true under "15".
        if (code.equals(stringDecoder.decode("0x1B2051758F"))) {
            if (category.equals("0"))
                return new PodcastSearchTen();
            else
                return new PcrtlPodcastList(prefix, false);
        }
        if (code.equals(stringDecoder.decode("0x3D427397A1CB")))
            return new PcrtlPodcastFeed();
        // PcrsrPodcastList takes only prefix, like PcrusPodcastList above, and no menu branch
        // builds it.
        if (code.equals(stringDecoder.decode("0xF90E3051")))
            return new PcrsrPodcastList(prefix);
        if (code.equals(stringDecoder.decode("0x1B20527387")))
            return new PcrsrPodcastFeed();
        // PctefrPodcastList is built with false here and with true under other-menu category "3".
        if (code.equals(stringDecoder.decode("0x3D427588ABD9")))
            return new PctefrPodcastList(prefix, false);
        if (code.equals(stringDecoder.decode("0x5F6497AACDFB0F")))
            return new PctefrPodcastFeed();
        // PodcastLinkAction takes prefix only. The next key builds PcvfmPodcastFeed with no
        // argument.
        if (code.equals(stringDecoder.decode("0x1B20556780")))
            return new PodcastLinkAction(prefix);
        if (code.equals(stringDecoder.decode("0x3D427789A2CB")))
            return new PcvfmPodcastFeed();
        // Six encoded keys build the media feed and media stream pages, three for each. The
        // DetailKind.SRR key sits between the two groups, and since matches are exact its position
        // does not affect them.
        if (code.equals(stringDecoder.decode("0xDAFB01")))
            return new MediaFeedPage();
        if (code.equals(stringDecoder.decode("0xDAFB04")))
            return new MediaFeedListPage();
        if (code.equals(stringDecoder.decode("0xDAFB07")))
            return new MediaFeedDetailPage();
        if (code.equals(DetailKind.SRR.getCode()))
            return new SrrPage();
        if (code.equals(stringDecoder.decode("0xDAFD01")))
            return new MediaStreamPage();
        if (code.equals(stringDecoder.decode("0xDAFD04")))
            return new MediaStreamListPage();
        if (code.equals(stringDecoder.decode("0xDAFD07")))
            return new MediaStreamDetailPage();
        // TVREPLAY takes its feed key from a Newspaper constant, while its article page is reached
        // by a separate encoded literal rather than by code plus "d".
        if (code.equals(Newspaper.TVREPLAY.getCode()))
            return new TvReplayFeed();
        if (code.equals(stringDecoder.decode("0xFD113F43")))
            return new TvReplayArticle();
        // From here most press sources come as two adjacent encoded keys: the first returns a
        // class named with Feed, the next the class sharing its stem with Article or Source. None
        // of them take prefix. A new source needs both tests, and its decoded keys must differ
        // from every key above, or the earlier test takes the code.
        if (code.equals(stringDecoder.decode("0xB9DBFE1F")))
            return new LaCroixFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103187")))
            return new LaCroixSource();
        if (code.equals(stringDecoder.decode("0xB9DBFE18")))
            return new FuturaFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103A87")))
            return new FuturaArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFE11")))
            return new LaDepecheFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103387")))
            return new LaDepecheSource();
        if (code.equals(stringDecoder.decode("0xB9DBFE15")))
            return new LEquipeFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103787")))
            return new LEquipeArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFE10")))
            return new LDauphineFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103287")))
            return new LDauphineArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF214")))
            return new AfpNewsFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143687")))
            return new AfpNewsSource();
        if (code.equals(stringDecoder.decode("0xB9DBFD16")))
            return new CourrierPicardFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3887")))
            return new CourrierPicardSource();
        if (code.equals(stringDecoder.decode("0xB9DBFE13")))
            return new LEchosFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103587")))
            return new LEchosArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF116")))
            return new LTelegrammeFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133887")))
            return new LTelegrammeArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF112")))
            return new RusticaFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133487")))
            return new RusticaArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFD12")))
            return new LmiFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3487")))
            return new LmiArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF115")))
            return new SudOuestFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133787")))
            return new SudOuestArticle();
        // PARISZIGZAG's code plus "d" selects its article page.
        if (code.equals(Newspaper.PARISZIGZAG.getCode()))
            return new ParisZigzagFeed();
        if (code.equals(Newspaper.PARISZIGZAG.getCode() + "d"))
            return new ParisZigzagArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF013")))
            return new LParisienFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123587")))
            return new LParisienArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFD17")))
            return new CharenteLibreFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3987")))
            return new CharenteLibreSource();
        if (code.equals(stringDecoder.decode("0xB9DBF010")))
            return new ObsFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123287")))
            return new ObsArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF011")))
            return new CourrierOuestFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123387")))
            return new CourrierOuestSource();
        if (code.equals(stringDecoder.decode("0xB9DBFD18")))
            return new CourrierInternationalFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3A87")))
            return new CourrierInternationalSource();
        if (code.equals(stringDecoder.decode("0xB9DBF213")))
            return new Mag60McFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143587")))
            return new Mag60McArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF511")))
            return new Mag30MillionsAmisFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173387")))
            return new Mag30MillionsAmisArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFE16")))
            return new FemmeActuelleFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103887")))
            return new FemmeActuelleSource();
        if (code.equals(stringDecoder.decode("0xB9DBFF1F")))
            return new HandicapFrFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113187")))
            return new HandicapFrSource();
        if (code.equals(stringDecoder.decode("0xB9DBFD15")))
            return new LeBerryFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3787")))
            return new LeBerrySource();
        if (code.equals(stringDecoder.decode("0xB9DBFE17")))
            return new LFigaroFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103987")))
            return new LFigaroArticle();
        // These Newspaper constants (CAPITAL, CAMINTERESSE, GALA, NOTRETEMPS, CERVEAUPSYCHO) use
        // the constant code for the feed and that code plus "d" for the article, unlike the
        // encoded pairs around them, whose second key is its own literal.
        if (code.equals(Newspaper.CAPITAL.getCode()))
            return new CapitalMagazineFeed(); 
        if (code.equals(Newspaper.CAPITAL.getCode() + "d"))
            return new CapitalMagazineArticle();
        if (code.equals(Newspaper.CAMINTERESSE.getCode()))
            return new CaMInteresseFeed();
        if (code.equals(Newspaper.CAMINTERESSE.getCode() + "d"))
            return new CaMInteresseArticle();
        if (code.equals(Newspaper.GALA.getCode()))
            return new GalaFeed();
        if (code.equals(Newspaper.GALA.getCode() + "d"))
            return new GalaArticle();
        if (code.equals(Newspaper.NOTRETEMPS.getCode()))
            return new NotreTempsFeed();
        if (code.equals(Newspaper.NOTRETEMPS.getCode() + "d"))
            return new NotreTempsArticle();
        if (code.equals(Newspaper.CERVEAUPSYCHO.getCode()))
            return new CerveauPsychoFeed();
        if (code.equals(Newspaper.CERVEAUPSYCHO.getCode() + "d"))
            return new CerveauPsychoArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFD13")))
            return new HumaniteFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3587")))
            return new HumaniteSource();
        if (code.equals(stringDecoder.decode("0xB9DBF015")))
            return new LeBienPublicFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123787")))
            return new LeBienPublicSource();
        if (code.equals(stringDecoder.decode("0xB9DBFE14")))
            return new ElleFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103687")))
            return new ElleSource();
        if (code.equals(stringDecoder.decode("0xB9DBF212")))
            return new LExpressFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143487")))
            return new LExpressArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF014")))
            return new ParisMatchFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123687")))
            return new ParisMatchArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF215")))
            return new VarMatinFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143787")))
            return new VarMatinArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF216")))
            return new NiceMatinFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143887")))
            return new NiceMatinArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF31F")))
            return new PelerinFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153187")))
            return new PelerinArticle();
        if (code.equals(stringDecoder.decode("0xB9DCFD14")))
            return new ValeursActuellesFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3687")))
            return new ValeursActuellesArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF217")))
            return new AtlanticoFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143987")))
            return new AtlanticoArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF218")))
            return new VingtMinutesFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143A87")))
            return new VingtMinutesArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF017")))
            return new AvantagesFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123987")))
            return new AvantagesArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF14")))
            return new MarieClaireFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113687")))
            return new MarieClaireArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF10")))
            return new ChallengesFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113287")))
            return new ChallengesArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF21F")))
            return new LeProgresFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143187")))
            return new LeProgresArticle();
        if (code.equals(stringDecoder.decode("0xB9DCFD1F")))
            return new GoogleAfpFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3187")))
            return new GoogleAfpSource();
        if (code.equals(stringDecoder.decode("0xB9DBFD1F")))
            return new BoursierFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3187")))
            return new BoursierArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF018")))
            return new NouvelleRepubliqueFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123A87")))
            return new NouvelleRepubliqueArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF310")))
            return new LUnionFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153287")))
            return new LUnionArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF311")))
            return new LRepublicainFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153387")))
            return new LRepublicainArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF312")))
            return new PresseOceanFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153487")))
            return new PresseOceanArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF11F")))
            return new RepubliqueCentreFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133187")))
            return new RepubliqueCentreArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF113")))
            return new ScienceAvenirFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133587")))
            return new ScienceAvenirArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF313")))
            return new LeChorePublicainFeed(); 
        if (code.equals(stringDecoder.decode("0xDBFD153587")))
            return new LeChorePublicainSource();
        if (code.equals(stringDecoder.decode("0xB9DBF315")))
            return new ZinfosFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153787")))
            return new ZinfosDetailFeed();
        if (code.equals(stringDecoder.decode("0xB9DBF118")))
            return new TopSanteFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133A87")))
            return new TopSanteArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF18")))
            return new LaMontagneFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113A87")))
            return new LaMontagneSource();
        if (code.equals(stringDecoder.decode("0xB9DBFF11")))
            return new LIndependantFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113387")))
            return new LIndependantArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF314")))
            return new PresseDarmorFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153687")))
            return new PresseDarmorArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFE12")))
            return new DnaFeed();
        if (code.equals(stringDecoder.decode("0xDBFD103487")))
            return new DnaSource();
        if (code.equals(stringDecoder.decode("0xB9DBFF15")))
            return new LMondeFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113787")))
            return new LMondeArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF012")))
            return new OuestFranceFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123487")))
            return new OuestFranceArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF111")))
            return new RepublicainLorrainFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133387")))
            return new RepublicainLorrainArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF117")))
            return new TeleramaFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133987")))
            return new TeleramaArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF01F")))
            return new LNouvelEconomisteFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123187")))
            return new LNouvelEconomisteArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF16")))
            return new LMondeDiplomatiqueFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113887")))
            return new LMondeDiplomatiqueArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF114")))
            return new SlateFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133687")))
            return new SlateArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF110")))
            return new RepubliquePyreneesFeed();
        if (code.equals(stringDecoder.decode("0xDBFD133287")))
            return new RepubliquePyreneesArticle();
        if (code.equals(stringDecoder.decode("0xB9DCFD13")))
            return new WashingtonPostFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3587")))
            return new WashingtonPostArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF12")))
            return new LJddFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113487")))
            return new LJddArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF210")))
            return new LaVoixDuNordFeed();
        if (code.equals(stringDecoder.decode("0xDBFD143287")))
            return new LaVoixDuNordSource();
        if (code.equals(stringDecoder.decode("0xB9DCFD12")))
            return new LSoirFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3487")))
            return new LSoirArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF13")))
            return new LiberationFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113587")))
            return new LiberationArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFD14")))
            return new LaGazetteDeMontpellierFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3687")))
            return new LaGazetteDeMontpellierArticle();
        if (code.equals(stringDecoder.decode("0xB9DCFD10")))
            return new GuardianFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3287")))
            return new GuardianArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFF17")))
            return new LMoniteurFeed();
        if (code.equals(stringDecoder.decode("0xDBFD113987")))
            return new LMoniteurArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF016")))
            return new LPointFeed();
        if (code.equals(stringDecoder.decode("0xDBFD123887")))
            return new LPointArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFD11")))
            return new PianisteFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3387")))
            return new PianisteArticle();
        // YoutubeChannelFeed is built here from an encoded key, and again later from
        // Newspaper.YOUTUBE_CHANNEL, so two separate codes reach the same class.
        if (code.equals(stringDecoder.decode("0xB2DCF618")))
            return new YoutubeChannelFeed();
        if (code.equals(stringDecoder.decode("0xD4FE183A87")))
            return new YoutubeChannelArticle();
        if (code.equals(stringDecoder.decode("0xB2DFF618")))
            return new MarmitonRssFeed();
        if (code.equals(stringDecoder.decode("0xD4F1183A87")))
            return new MarmitonRssArticle();
        if (code.equals(stringDecoder.decode("0xB2DDF618")))
            return new AllocineFeed();
        if (code.equals(stringDecoder.decode("0xD4FF183A87")))
            return new AllocineArticle();
        if (code.equals(stringDecoder.decode("0xB9DCFD15")))
            return new LDevoirFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3787")))
            return new LDevoirArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF316")))
            return new FranceFootballFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153887")))
            return new FranceFootballArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF317")))
            return new LireFeed();
        if (code.equals(stringDecoder.decode("0xDBFD153987")))
            return new LireArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF41F")))
            return new AutojournalFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163187")))
            return new AutojournalArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF410")))
            return new LaProvenceFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163287")))
            return new LaProvenceSource();
        if (code.equals(stringDecoder.decode("0xB9DBF411")))
            return new CorseMatinFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163387")))
            return new CorseMatinSource();
        if (code.equals(stringDecoder.decode("0xB9DBF412")))
            return new CauseurFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163487")))
            return new CauseurArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF413")))
            return new LPercheFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163587")))
            return new LPercheArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF415")))
            return new CosmopolitanFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163787")))
            return new CosmopolitanSource();
        if (code.equals(stringDecoder.decode("0xB9DBF416")))
            return new MacGenerationFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163887")))
            return new MacGenerationArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF417")))
            return new IGenerationFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163987")))
            return new IGenerationSource();
        if (code.equals(stringDecoder.decode("0xB9DCFD16")))
            return new PresseCaFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3887")))
            return new PresseCaArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF418")))
            return new MidiLibreFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163A87")))
            return new MidiLibreArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF51F")))
            return new LaMarneFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173187")))
            return new LaMarneSource();
        if (code.equals(stringDecoder.decode("0xB9DBF414")))
            return new BibaFeed();
        if (code.equals(stringDecoder.decode("0xDBFD163687")))
            return new BibaArticle();
        if (code.equals(stringDecoder.decode("0xB9DCFD17")))
            return new AgenceSciencePresseFeed();
        if (code.equals(stringDecoder.decode("0xDBFE1F3987")))
            return new AgenceSciencePresseSource();
        // CHANNELNEWS, like LEJSL below, uses its constant code for the feed and code plus "d" for
        // the source page.
        if (code.equals(Newspaper.CHANNELNEWS.getCode()))
            return new ChannelNewsFeed();
        if (code.equals(Newspaper.CHANNELNEWS.getCode() + "d"))
            return new ChannelNewsSource();
        if (code.equals(stringDecoder.decode("0xB9DBFD1F")))
            return new BoursierFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3187")))
            return new BoursierArticle();
        if (code.equals(stringDecoder.decode("0xB9DBFD10")))
            return new ReutersFeed();
        if (code.equals(stringDecoder.decode("0xDBFD1F3287")))
            return new ReutersArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF510")))
            return new Rss01NetFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173287")))
            return new Rss01NetArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF512")))
            return new VoilesEtVoiliersFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173487")))
            return new VoilesEtVoiliersArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF513")))
            return new PleineVieFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173587")))
            return new PleineVieArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF514")))
            return new AlternativesEconomiquesFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173687")))
            return new AlternativesEconomiquesArticle();
        if (code.equals(stringDecoder.decode("0xB9DBF515")))
            return new CentrePresseFeed();
        if (code.equals(stringDecoder.decode("0xDBFD173787")))
            return new CentrePresseArticle();
        if (code.equals(Newspaper.LEJSL.getCode()))
            return new LJslFeed();
        if (code.equals(Newspaper.LEJSL.getCode() + "d"))
            return new LJslArticle();
        // The CommerceSite keys in this run build the top-level menus. PodcastMenu is the only one
        // that receives prefix, so it is the only menu whose construction depends on how this
        // factory was built.
        if (code.equals(CommerceSite.PRESSE.getCode()))
            return new PressMenu();
        if (code.equals(CommerceSite.ANNONCES.getCode()))
            return new AnnouncementMenu();
        if (code.equals(CommerceSite.PODCAST.getCode()))
            return new PodcastMenu(prefix);
        if (code.equals(CommerceSite.VIEPRATIQUE.getCode()))
            return new PracticalLifeMenu();
        if (code.equals(CommerceSite.CULTURE.getCode()))
            return new CultureMenu();
        if (code.equals(CommerceSite.ECONOMIE.getCode()))
            return new FinanceMenu();
        if (code.equals(CommerceSite.COMMERCE.getCode()))
            return new CommerceMenu();
        if (code.equals(CommerceSite.OUVRAGES.getCode()))
            return new BooksMenu();
        if (code.equals(CommerceSite.TRANSPORT.getCode()))
            return new TransportMenu();
        if (code.equals(CommerceSite.FLUX.getCode()))
            return new FluxMenu();
        if (code.equals(CommerceSite.ACCUEIL.getCode()))
            return new HomeMenu();
        if (code.equals(CommerceSite.HOBBY.getCode()))
            return new HobbyMenu();
        // ServiceCode.TRANSPORT is a different constant from CommerceSite.TRANSPORT above, and
        // they build different pages: TransportPage here, TransportMenu there. If both ever
        // produced the same string, the menu test above would win.
        if (code.equals(ServiceCode.AIDEGUIDAGE.getCode()))
            return new HelpGuidePage();
        if (code.equals(ServiceCode.TRANSPORT.getCode()))
            return new TransportPage();
        if (code.equals(CommerceSite.INFO.getCode()))
            return new InfoMenu();
        if (code.equals(CommerceSite.SERVICE.getCode()))
            return new ServiceMenu();
        if (code.equals(CommerceSite.SERVICESPUBLICS.getCode()))
            return new PublicServicesMenu();
        if (code.equals(CommerceSite.ANNUAIRES.getCode()))
            return new DirectoryMenu();
        if (code.equals(CommerceSite.RATPTEMPSREEL.getCode()))
            return new RatpRealTimeMenu();
        // CALC and ICALC are separate SearchEngine constants building two distinct calculator
        // pages, each with no argument.
        if (code.equals(SearchEngine.CALC.getCode()))
            return new CalcSearch();
        if (code.equals(SearchEngine.ICALC.getCode()))
            return new CalcAltSearch();
        if (code.equals(SearchEntry.SEARCH.getCode()))
            return new SearchPage();
        if (code.equals(SearchEntry.MOBILE_SEARCH.getCode()))
            return new MobileSearchPage();
        // A plain literal compared directly, not taken from a constant or the decoder. "sb",
        // "lversion", "unzip" and the alias literals further down work the same way.
        if (code.equals("sa"))
            return new SaPage();
        // Either GOOGLETRANSLATE or IGOOGLETRANSLATE builds GoogleTranslator. The || joins two
        // codes to one page, a pattern repeated for SNCFVOYAGES and for some eole and tracker
        // aliases.
        if (code.equals(ExternalService.GOOGLETRANSLATE.getCode()) || code.equals(ExternalService.IGOOGLETRANSLATE.getCode()))
            return new GoogleTranslator();
        // The FeedLabel keys build directory pages. The 118712 keys come in two families, PAR and
        // PRO, each with its own _DETAIL key for the second level.
        if (code.equals(FeedLabel.NBUTILES.getCode()))
            return new UsefulNumbersPage();
        if (code.equals(FeedLabel.PRO118218.getCode()))
            return new Pro118218Page();
        if (code.equals(FeedLabel.PAR118218.getCode()))
            return new PhoneDirectorySearch();
        if (code.equals(FeedLabel.PAGESJAUNES.getCode()))
            return new PagesJaunesPage();
        if (code.equals(FeedLabel.PAGESJAUNES_DETAIL.getCode()))
            return new PagesJaunesDetailPage();
        if (code.equals(FeedLabel.PAR118712.getCode()))
            return new Par118712PersonFeed();
        if (code.equals(FeedLabel.PAR118712_DETAIL.getCode()))
            return new Par118712DetailPage();
        if (code.equals(FeedLabel.PRO118712.getCode()))
            return new Pro118712BusinessFeed();
        if (code.equals(FeedLabel.PRO118712_DETAIL.getCode()))
            return new Pro118712DetailPage();
        if (code.equals(FeedLabel.PAGESBLANCHES.getCode()))
            return new PagesBlanchesPage();
        // BPM has three levels, BPM, BPM_DETAIL and BPM_DETAIL_DETAIL, each a separate constant
        // building its own page. The _DETAIL and _DETAIL_DETAIL naming is reused across many later
        // sources.
        if (code.equals(PageId.BPM.getCode()))
            return new MedicineBpmSearch();
        if (code.equals(PageId.BPM_DETAIL.getCode()))
            return new MedicineBpmDetail();
        if (code.equals(PageId.BPM_DETAIL_DETAIL.getCode()))
            return new BpmDetailPage();
        if (code.equals(MedicineSite.DOCTISSIMO.getCode()))
            return new DoctissimoSearch();
        if (code.equals(MedicineSite.DOCTISSIMO_DETAIL.getCode()))
            return new DoctissimoDetail();
        if (code.equals(FeedLabel.INVERSE.getCode()))
            return new PagesJaunesInverseService();
        // The ServiceUrl keys start here. ALENTOURS, BLABLACAR, the SNCF pair, BESANCON,
        // GOOGLEMAP_ADDRESS and ADRESSEDATA each build a no-argument page.
        if (code.equals(ServiceUrl.ALENTOURS.getCode()))
            return new NearbyPage();
        if (code.equals(ServiceUrl.BLABLACAR.getCode()))
            return new BlablacarProvider();
        if (code.equals(ServiceUrl.SNCFVOYAGES.getCode()) || code.equals(ServiceUrl.ISNCFVOYAGES.getCode()))
            return new TrainSchedulePage();
        if (code.equals(ServiceUrl.BESANCON.getCode()))
            return new BesanconNetwork();
        if (code.equals(ServiceUrl.GOOGLEMAP_ADDRESS.getCode()))
            return new GoogleGeocoder();
        if (code.equals(ServiceUrl.ADRESSEDATA.getCode()))
            return new AddressDataPage();
        // Each AIDEGUIDAGE_* constant under CommerceSite builds a separate guidance service page.
        // These keys differ from the ServiceCode.AIDEGUIDAGE key above, which builds
        // HelpGuidePage.
        if (code.equals(CommerceSite.AIDEGUIDAGE_MENU.getCode()))
            return new GuidanceMenuService();
        if (code.equals(CommerceSite.AIDEGUIDAGE_OUSUISJE.getCode()))
            return new GuidanceOusuisjeService();
        if (code.equals(CommerceSite.AIDEGUIDAGE_BALISE.getCode()))
            return new GuidanceBeaconService();
        if (code.equals(CommerceSite.AIDEGUIDAGE_RESET.getCode()))
            return new GuidanceResetService();
        if (code.equals(CommerceSite.AIDEGUIDAGE_OPTIONS.getCode()))
            return new GuidanceOptionsService();
        if (code.equals(CommerceSite.AIDEGUIDAGE_OPTIONS_VALUE.getCode()))
            return new GuidanceOptionValueService();
        if (code.equals(CommerceSite.AIDEGUIDAGE_TOUTES_ANNONCES.getCode()))
            return new GuidanceAllAdsService();
        // The PROXIMITE_* keys build the proximity pages, each with a _DETAIL second level for
        // GOOGLEPLACE, STATION and HORAIRETRANSPORT.
        if (code.equals(ServiceUrl.PROXIMITE_MENU.getCode()))
            return new ProximityMenuService();
        if (code.equals(ServiceUrl.PROXIMITE_MENU_GEOLOCALISATION.getCode()))
            return new GeolocationService();
        if (code.equals(ServiceUrl.PROXIMITE_MENU_MOBILE.getCode()))
            return new ProximityMainMenu();
        if (code.equals(ServiceUrl.PROXIMITE_GOOGLEPLACE.getCode()))
            return new ProximityTransitService();
        if (code.equals(ServiceUrl.PROXIMITE_GOOGLEPLACE_DETAIL.getCode()))
            return new NearbyGooglePlacesService();
        if (code.equals(ServiceUrl.PROXIMITE_STATION.getCode()))
            return new StationListService();
        if (code.equals(ServiceUrl.PROXIMITE_STATION_DETAIL.getCode()))
            return new StationDetailService();
        if (code.equals(ServiceUrl.PROXIMITE_HORAIRETRANSPORT.getCode()))
            return new NearbyTransportSchedule();
        if (code.equals(ServiceUrl.PROXIMITE_HORAIRETRANSPORT_DETAIL.getCode()))
            return new ProximityScheduleService();
        if (code.equals(ServiceUrl.PROXIMITE_HORAIRESTATION.getCode()))
            return new NearbyStationSchedule();
        // "0" builds AixNetwork, the same class the ServiceUrl.AIX key builds, and "1" builds
        // AngersNetwork, the same class as the ANGERS key. Any other category, including "" and
        // "2", builds PassageTreePage.
        if (code.equals(ServiceUrl.PASSAGETREE.getCode())) {
            if (category.equals("0"))
                return new AixNetwork();
            if (category.equals("1"))
                return new AngersNetwork();
            else
                return new PassageTreePage();
        }
        // One ServiceUrl constant per city network, each building its own no-argument page.
        // ServiceUrl.Rennes is named in mixed case but is compared the same way.
        if (code.equals(ServiceUrl.DIJON.getCode()))
            return new DijonNetwork();
        if (code.equals(ServiceUrl.CHARTRES.getCode()))
            return new ChartresNetwork();
        if (code.equals(ServiceUrl.AIX.getCode()))
            return new AixNetwork();
        if (code.equals(ServiceUrl.CAEN.getCode()))
            return new CaenNetwork();
        if (code.equals(ServiceUrl.STETIENNE.getCode()))
            return new SaintEtienneNetwork();
        if (code.equals(ServiceUrl.LORIENT.getCode()))
            return new LorientNetwork();
        if (code.equals(ServiceUrl.TIBUS.getCode()))
            return new TibusNetwork();
        if (code.equals(ServiceUrl.VANNES.getCode()))
            return new VannesNetwork();
        if (code.equals(ServiceUrl.NICE.getCode()))
            return new NiceNetwork();
        if (code.equals(ServiceUrl.NIMES.getCode()))
            return new NimesNetwork();
        if (code.equals(ServiceUrl.ANNECY.getCode()))
            return new AnnecyNetwork();
        if (code.equals(ServiceUrl.MONTPELLIER.getCode()))
            return new MontpellierNetwork();
        if (code.equals(ServiceUrl.STRASBOURG.getCode()))
            return new StrasbourgNetwork();
        if (code.equals(ServiceUrl.GRENOBLE.getCode()))
            return new GrenobleNetwork();
        if (code.equals(ServiceUrl.BORDEAUX.getCode()))
            return new BordeauxNetwork();
        if (code.equals(ServiceUrl.CHAMBERY.getCode()))
            return new ChamberyNetwork();
        if (code.equals(ServiceUrl.SETE.getCode()))
            return new SeteNetwork();
        if (code.equals(ServiceUrl.LAROCHELLE.getCode()))
            return new LaRochelleNetwork();
        if (code.equals(ServiceUrl.TRANSILIEN_IDF.getCode()))
            return new TransilienIdfNetwork();
        if (code.equals(ServiceUrl.Rennes.getCode()))
            return new RennesNetwork();
        if (code.equals(ServiceUrl.TOULOUSE.getCode()))
            return new ToulouseNetwork();
        if (code.equals(ServiceUrl.ANGERS.getCode()))
            return new AngersNetwork();
        if (code.equals(ServiceUrl.LYON.getCode()))
            return new LyonNetwork();
        if (code.equals(ServiceUrl.ORLEANS.getCode()))
            return new OrleansNetwork();
        if (code.equals(ServiceUrl.LILLE.getCode()))
            return new LilleNetwork();
        if (code.equals(ServiceUrl.NANTES.getCode()))
            return new NantesNetwork();
        if (code.equals(ServiceUrl.NANCY.getCode()))
            return new NancyNetwork();
        if (code.equals(ServiceUrl.METZ.getCode()))
            return new MetzNetwork();
        if (code.equals(ServiceUrl.LEMANS.getCode()))
            return new LeMansNetwork();
        if (code.equals(ServiceUrl.AVIGNON.getCode()))
            return new AvignonNetwork();
        if (code.equals(ServiceUrl.QUIMPER.getCode()))
            return new QuimperNetwork();
        if (code.equals(ServiceUrl.TOURS.getCode()))
            return new ToursNetwork();
        if (code.equals(ServiceUrl.TOULON.getCode()))
            return new ToulonNetwork();
        // RATP builds RatpNetwork. The separate BUSRATP key below splits bus and RER pages by
        // category.
        if (code.equals(ServiceUrl.RATP.getCode()))
            return new RatpNetwork();
        if (code.equals(ServiceUrl.KEOLISSTATION.getCode()))
            return new KeolisStationPage();
        if (code.equals(ServiceUrl.KEOLISPASSAGE.getCode()))
            return new KeolisPassagePage();
        // MONEY and MONEY_DETAIL are SearchEngine constants, placed among the ServiceUrl keys.
        // Their position in the chain only matters if a code ever equals one of the neighbouring
        // keys.
        if (code.equals(SearchEngine.MONEY.getCode()))
            return new MoneyPage();
        if (code.equals(SearchEngine.MONEY_DETAIL.getCode()))
            return new MoneyDetailPage();
        if (code.equals(ServiceUrl.DEUTSCHEBAHN.getCode()))
            return new DeutscheBahnProvider();
        if (code.equals(ServiceUrl.DEUTSCHEBAHN_DETAIL.getCode()))
            return new TableExtractor();
        if (code.equals(ServiceUrl.SNCFVOYAGES_DETAIL.getCode()))
            return new TrainDetailPage();
        // The OD_SNCF keys give an INSEE lookup, a journey planner, and a detail page for the
        // planner.
        if (code.equals(ServiceUrl.OD_SNCF_INSEE.getCode()))
            return new SncfInseeLookup();
        if (code.equals(ServiceUrl.OD_SNCF_TRAJET.getCode()))
            return new SncfJourneyPlanner();
        if (code.equals(ServiceUrl.OD_SNCF_TRAJET_DETAIL.getCode()))
            return new TripDetailPage();
        // Each of these eole tests accepts either a DetailType constant code or a fixed literal
        // ("eole2", "eole", "9613", "eoled", "eole0", "eole1"), and either string builds the same
        // page.
        if (code.equals(DetailType.EOLEAUTHOR.getCode()) || code.equals("eole2"))
            return new DeferredFeed();
        if (code.equals(DetailType.EOLE.getCode()) || code.equals("eole"))
            return new EolePage();
        // One menu page each for EOLE, BSR, BNFA and VESINET, all built from DetailType constants
        // with no argument.
        if (code.equals(DetailType.EOLE_MENU.getCode()))
            return new EoleMenu();
        if (code.equals(DetailType.BSR_MENU.getCode()))
            return new BsrMenu();
        if (code.equals(DetailType.BNFA_MENU.getCode()))
            return new BnfaMenu();
        if (code.equals(DetailType.VESINET_MENU.getCode()))
            return new VesinetMenu();
        if (code.equals(DetailType.EOLE_GENRE.getCode()))
            return new EoleGenreList();
        if (code.equals(DetailType.EOLERECHERCHESIMPLE.getCode()))
            return new EoleSimpleSearch();
        if (code.equals(DetailType.BSRRECHERCHESIMPLE.getCode()))
            return new BsrSimpleSearch();
        if (code.equals(DetailType.EOLEBRAILLE.getCode()))
            return new EoleBraillePage();
        if (code.equals(DetailType.EOLEBRAILLE_DETAIL.getCode()))
            return new EoleBrailleDetail();
        if (code.equals(DetailType.EOLENEWS.getCode()))
            return new EoleNewsCatalog();
        if (code.equals(DetailType.EOLENEWS_DETAIL.getCode()))
            return new EoleNewsDetail();
        if (code.equals("9613") || code.equals(DetailType.IEOLEDOWNLOAD.getCode()))
            return new EoleDownloader();
        if (code.equals("eoled") || code.equals(DetailType.EOLE_DETAIL.getCode()))
            return new EoleDetail();
        if (code.equals("eole0") || code.equals(DetailType.EOLEDOWNLOAD.getCode()))
            return new EoleDownloadPage();
        if (code.equals(DetailType.EOLEDOWNLOADBRAILLE.getCode()))
            return new EoleBrailleDownload();
        if (code.equals("eole1") || code.equals(DetailType.EOLEUSER.getCode()))
            return new EoleUser();
        if (code.equals(DetailType.IEOLEUSER.getCode()))
            return new EoleUserDownloader();
        // AUDIOTHEQUES and LITTERATURE_AUDIO build the two audio library search pages.
        if (code.equals(DetailType.AUDIOTHEQUES.getCode()))
            return new AudiothequeSearch();
        if (code.equals(DetailType.LITTERATURE_AUDIO.getCode()))
            return new LitteratureAudioSearch();
        // Three registration mailers, one each for VESINET, EOLE and BSR, all with no-argument
        // constructors.
        if (code.equals(DetailType.VESINETINSCRIPTION.getCode()))
            return new VesinetRegistrationMailer();
        if (code.equals(DetailType.EOLEINSCRIPTION.getCode()))
            return new EoleRegistrationMailer();
        if (code.equals(DetailType.BSRINSCRIPTION.getCode()))
            return new BsrRegistrationMailer();
        // The VESINET keys build the user, download, search, genre, detail, news, random and
        // journals pages. The I-prefixed constants IVESINETUSER and IVESINETDOWNLOAD build
        // separate downloader pages from their plain counterparts.
        if (code.equals(DetailType.VESINETUSER.getCode()))
            return new VesinetUserLogin();
        if (code.equals(DetailType.IVESINETUSER.getCode()))
            return new VesinetUserDownloader();
        if (code.equals(DetailType.IVESINETDOWNLOAD.getCode()))
            return new VesinetDownloader();
        if (code.equals(DetailType.VESINET_DOWNLOAD.getCode()))
            return new VesinetUserAuth();
        if (code.equals(DetailType.VESINET.getCode()))
            return new VesinetSimpleSearch();
        if (code.equals(DetailType.VESINET_GENRE.getCode()))
            return new VesinetGenreList();
        if (code.equals(DetailType.VESINET_DETAIL.getCode()))
            return new VesinetDetail();
        if (code.equals(DetailType.VESINETNEWS.getCode()))
            return new VesinetNews();
        if (code.equals(DetailType.VESINETALEATOIRE.getCode()))
            return new VesinetRandom();
        if (code.equals(DetailType.VESINETJOURNAUX.getCode()))
            return new VesinetJournals();
        // The BSR block mirrors VESINET: news, search, genre, download and its I-prefixed
        // downloader, author, detail, and user with its I-prefixed account page.
        if (code.equals(DetailType.BSRNEWS.getCode()))
            return new BsrNews();
        if (code.equals(DetailType.BSR.getCode()))
            return new BsrSearch();
        if (code.equals(DetailType.BSR_GENRE.getCode()))
            return new BsrGenreList();
        if (code.equals(DetailType.BSRDOWNLOAD.getCode()))
            return new BsrDownload();
        if (code.equals(DetailType.IBSRDOWNLOAD.getCode()))
            return new BsrUserDownloader();
        if (code.equals(DetailType.BSRAUTHOR.getCode()))
            return new BsrAuthor();
        if (code.equals(DetailType.BSR_DETAIL.getCode()))
            return new BsrDetail();
        if (code.equals(DetailType.BSRUSER.getCode()))
            return new BsrUser();
        if (code.equals(DetailType.IBSRUSER.getCode()))
            return new BsrUserAccount();
        // The SourceType keys start here. REVE_DETAIL_DETAIL is tested before REVE_DETAIL, which
        // is harmless only because comparison is exact and the two codes are different strings.
        if (code.equals(SourceType.SYNONYME.getCode()))
            return new SynonymSource();
        if (code.equals(SourceType.REVE.getCode()))
            return new ReveSource();
        if (code.equals(SourceType.REVE_DETAIL_DETAIL.getCode()))
            return new ReveDetailDetailSource();
        if (code.equals(SourceType.REVE_DETAIL.getCode()))
            return new ReveDetailSource();
        // CONJUGAISON has three keys: the base search, a tense page and a detail page.
        if (code.equals(SourceType.CONJUGAISON.getCode()))
            return new ConjugationSource();
        if (code.equals(SourceType.CONJUGAISON_TEMPS.getCode()))
            return new ConjugationTenseSource();
        if (code.equals(SourceType.CONJUGAISON_DETAIL.getCode()))
            return new ConjugationDetailSource();
        if (code.equals(SourceType.REVERSO.getCode()))
            return new ReversoSource();
        // WIKIPEDIA has three levels, and WIKTIONNAIRE has two.
        if (code.equals(SourceType.WIKIPEDIA.getCode()))
            return new WikipediaSource();
        if (code.equals(SourceType.WIKIPEDIA_DETAIL.getCode()))
            return new WikipediaDetailSource();
        if (code.equals(SourceType.WIKIPEDIA_DETAIL_DETAIL.getCode()))
            return new WikipediaDetailDetailSource();
        if (code.equals(SourceType.WIKTIONNAIRE.getCode()))
            return new WiktionarySource();
        if (code.equals(SourceType.WIKTIONNAIRE_DETAIL.getCode()))
            return new WiktionaryDetailSource();
        // METEO_OPENWEATHER reaches three pages: its base code builds AddressSearch, its _DETAIL
        // code builds WeatherForecastDaily, and that _DETAIL code plus "d" builds
        // WeatherForecastDetail. For example, if _DETAIL were Y, "Yd" gives the detail page.
        if (code.equals(DeliveryMode.METEOFRANCE.getCode()))
            return new MeteoFranceForecast();
        if (code.equals(DeliveryMode.METEO_OPENWEATHER.getCode()))
            return new AddressSearch();
        if (code.equals(DeliveryMode.METEO_OPENWEATHER_DETAIL.getCode()))
            return new WeatherForecastDaily();
        if (code.equals(DeliveryMode.METEO_OPENWEATHER_DETAIL.getCode() + "d"))
            return new WeatherForecastDetail();
        if (code.equals(PageEntry.GUI.getCode()))
            return new GuiPage();
        if (code.equals(PageEntry.TEST.getCode()))
            return new TestPage();
        // DEEZER and DEEZER_DETAIL are DetailKind constants, as are the DAILYMOTION, INA and
        // YOUTUBE keys below.
        if (code.equals(DetailKind.DEEZER.getCode()))
            return new DeezerProvider();
        if (code.equals(DetailKind.DEEZER_DETAIL.getCode()))
            return new DeezerDetailPage();
        if (code.equals(Newspaper.YOUTUBE_CHANNEL.getCode()))
            return new YoutubeChannelFeed();
        // The YVANMONKA keys give a channel feed, its detail videos and an indexation page.
        if (code.equals(Newspaper.YVANMONKA_CHANNEL.getCode()))
            return new YvanmonkaChannelFeed();
        if (code.equals(Newspaper.YVANMONKA_CHANNEL_DETAIL.getCode()))
            return new YvanmonkaVideos();
        if (code.equals(Newspaper.YVANMONKA_INDEXATION.getCode()))
            return new MathsCourses();
        if (code.equals(DetailKind.DAILYMOTION.getCode()))
            return new DailymotionProvider();
        if (code.equals(DetailKind.INA.getCode()))
            return new InaPage();
        if (code.equals(DetailKind.YOUTUBE.getCode()))
            return new YoutubeSearchPage();
        if (code.equals(DetailKind.YOUTUBE_DETAIL.getCode()))
            return new YoutubeDetailPage();
        // PAROLESCHANSONS uses its code for the search page and that code plus "d" for the detail
        // page.
        if (code.equals(DetailKind.PAROLESCHANSONS.getCode()))
            return new SongLyricsPage();
        if (code.equals(DetailKind.PAROLESCHANSONS.getCode() + "d"))
            return new SongLyricsDetailPage();
        // CRITIQUELIVRE's detail key is tested much further down. Since matches are exact, the
        // distance between the two tests does not matter.
        if (code.equals(DetailType.CRITIQUELIVRE.getCode()))
            return new BookReviewPage();
        // The Picard search key is tested here, while its detail and product keys come after the
        // tree branch below.
        if (code.equals(ShopSite.PICARD_RECHERCHE.getCode()))
            return new PicardSearchList();
        if (code.equals(ShopSite.AMAZON.getCode()))
            return new AmazonSearch();
        if (code.equals(ShopSite.AMAZON_DETAIL.getCode()))
            return new AmazonDetail();
        if (code.equals(ShopSite.FNAC_RAYON.getCode()))
            return new FnacRayonPage();
        if (code.equals(ShopSite.FNAC_RAYON_DETAIL.getCode()))
            return new FnacDetailPage();
        // An empty category builds FnacTreePage. Any other non-null string builds FnacRayonPage,
        // the same class the FNAC_RAYON key builds. A null category throws at the equals test.
        if (code.equals(ShopSite.FNAC_TREE.getCode())) {
            if (category.equals(""))
                return new FnacTreePage();
            else
                return new FnacRayonPage();
        }
        if (code.equals(ShopSite.AUDIOLIB_RAYON.getCode()))
            return new AudiolibSource();
        if (code.equals(ShopSite.AUDIOLIB_RAYON_DETAIL.getCode()))
            return new AudiolibDetailPage();
        // Same split as the Fnac tree: "" gives the tree page, and any other string gives
        // AudiolibSource, the class the AUDIOLIB_RAYON key also builds.
        if (code.equals(ShopSite.AUDIOLIB_TREE.getCode())) {
            if (category.equals(""))
                return new AudiolibTreePage();
            else
                return new AudiolibSource();
        }
        if (code.equals(ShopSite.AUDIBLE_RECHERCHE.getCode()))
            return new AudibleSearchSource();
        if (code.equals(ShopSite.AUDIBLE_RAYON.getCode()))
            return new AudibleCategory();
        if (code.equals(ShopSite.AUDIBLE_RAYON_DETAIL.getCode()))
            return new AudibleDetail();
        // AUDIBLE_TREE has no category split, unlike the Fnac and Audiolib tree keys, so it always
        // builds AudibleTreeSource.
        if (code.equals(ShopSite.AUDIBLE_TREE.getCode()))
            return new AudibleTreeSource();
        // "" builds PicardTree, and any other string builds PicardMenu, the same class the
        // ShopSite.PICARD key builds.
        if (code.equals(ShopSite.PICARDTREE.getCode())) {
            if (category.equals(""))
                return new PicardTree();
            else
                return new PicardMenu();
        }
        if (code.equals(ShopSite.PICARD_RECHERCHE_DETAIL.getCode()))
            return new PicardSearchDetail();
        if (code.equals(ShopSite.PICARD.getCode()))
            return new PicardMenu();
        if (code.equals(ShopSite.PICARD_PRODUIT.getCode()))
            return new PicardProductList();
        if (code.equals(ShopSite.PICARD_PRODUITDETAIL.getCode()))
            return new PicardProductDetail();
        if (code.equals(DetailType.CRITIQUELIVRE_DETAIL.getCode()))
            return new BookReviewDetailPage();
        // The BNFA keys cover news, search, download, account with its I-prefixed login, and
        // detail. The BNFA menu key was tested earlier with the other menus.
        if (code.equals(DetailType.BNFANEWS.getCode()))
            return new BnfaNews();
        if (code.equals(DetailType.BNFA.getCode()))
            return new BnfaSearch();
        if (code.equals(DetailType.BNFADOWNLOAD.getCode()))
            return new BnfaDownload();
        if (code.equals(DetailType.BNFAUSER.getCode()))
            return new BnfaAccount();
        if (code.equals(DetailType.IBNFAUSER.getCode()))
            return new BnfaAccountLogin();
        if (code.equals(DetailType.BNFA_DETAIL.getCode()))
            return new BnfaDetail();
        // VIA and the two WordReference direction pages come from ExternalService constants, with
        // French to English and English to French as separate classes.
        if (code.equals(ExternalService.VIA.getCode()))
            return new ViaPage();
        if (code.equals(ExternalService.WORDREFERENCE_FR_EN.getCode()))
            return new WordReferenceFrEn();
        if (code.equals(ExternalService.WORDREFERENCE_EN_FR.getCode()))
            return new WordReferenceEnFr();
        if (code.equals(GroupEntry.FDJ.getCode()))
            return new FdjResultSource();
        // SERVICEPUBLIC_RSS uses its code for the feed and that code plus "d" for the article.
        if (code.equals(Newspaper.SERVICEPUBLIC_RSS.getCode()))
            return new ServicePublicRssFeed();
        if (code.equals(Newspaper.SERVICEPUBLIC_RSS.getCode() + "d"))
            return new ServicePublicRssArticle();
        if (code.equals(PageId.ANNUAIRE.getCode()))
            return new PublicDirectorySearch();
        if (code.equals(PageId.ANNUAIRE_DETAIL.getCode()))
            return new PublicDirectoryDetail();
        // LETTRE has three levels: list, section and article.
        if (code.equals(PageId.LETTRE.getCode()))
            return new LettreListPage();
        if (code.equals(PageId.LETTRE_DETAIL.getCode()))
            return new LettreSectionPage();
        if (code.equals(PageId.LETTRE_DETAIL_DETAIL.getCode()))
            return new LettreArticlePage();
        if (code.equals(SourceType.MOTSCROISES.getCode()))
            return new MotsCroisesSource();
        // The SearchEngine keys QUELJOUR, PROGACCESS and NVDA. PROGACCESS and NVDA each have a
        // detail key and a presentation key.
        if (code.equals(SearchEngine.QUELJOUR.getCode()))
            return new WhichDayPage();
        if (code.equals(SearchEngine.PROGACCESS.getCode()))
            return new ProgAccessPage();
        if (code.equals(SearchEngine.PROGACCESS_DETAIL.getCode()))
            return new ProgAccessDetailPage();
        if (code.equals(SearchEngine.NVDA.getCode()))
            return new NvdaPage();
        if (code.equals(SearchEngine.NVDA_DETAIL.getCode()))
            return new NvdaDetailPage();
        if (code.equals(SearchEngine.NVDA_PRESENTATION.getCode()))
            return new NvdaPresentationPage();
        if (code.equals(SearchEngine.PROGACCESS_PRESENTATION.getCode()))
            return new ProgAccessPresentationPage();
        if (code.equals(ArticleItem.PCDOWNLOAD.getCode()))
            return new PodcastDownloadFeed();
        // The CS calendar has three levels, with the list page under CS_DETAIL_DETAIL.
        if (code.equals(PageId.COVID.getCode()))
            return new CovidPage();
        if (code.equals(PageId.CS.getCode()))
            return new CsCalendarPage();
        if (code.equals(PageId.CS_DETAIL.getCode()))
            return new CsCalendarDetailPage();
        if (code.equals(PageId.CS_DETAIL_DETAIL.getCode()))
            return new CsCalendarListPage();
        if (code.equals(SearchEngine.COMMUNE.getCode()))
            return new CommunePage();
        if (code.equals(SearchEngine.COMMUNE_DETAIL.getCode()))
            return new CommuneDetailPage();
        // The postal rate detail keys are tested before their base keys. As elsewhere, order does
        // not matter between distinct exact strings.
        if (code.equals(SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL.getCode()))
            return new PostalRatesFranceDetail();
        if (code.equals(SearchEngine.TARIFSPOSTAUXINTERNATIONAL_DETAIL.getCode()))
            return new PostalRatesInternationalDetail();
        if (code.equals(SearchEngine.TARIFSPOSTAUXCOLISSIMO_DETAIL.getCode()))
            return new PostalRatesColissimoDetail();
        if (code.equals(SearchEngine.TARIFSPOSTAUXFRANCE.getCode()))
            return new PostalRatesFrance();
        if (code.equals(SearchEngine.TARIFSPOSTAUXINTERNATIONAL.getCode()))
            return new PostalRatesInternational();
        if (code.equals(SearchEngine.TARIFSPOSTAUXCOLISSIMO.getCode()))
            return new PostalRatesColissimo();
        // "" builds PostalRatesTree, "1" builds PostalRatesInternational and "2" builds
        // PostalRatesColissimo. Any other string, for example "0" or "7", builds
        // PostalRatesFrance. The "1" test returns before the "2" test runs, so the else belongs
        // only to the "2" test.
        if (code.equals(SearchEngine.TARIFSPOSTAUXTREE.getCode())) {
            if (category.equals(""))
                return new PostalRatesTree();
            if (category.equals("1"))
                return new PostalRatesInternational();
            if (category.equals("2"))
                return new PostalRatesColissimo();
            else
                return new PostalRatesFrance();
        }
        // THERMOMIX and its detail key come from GroupEntry, as do the CUISINEAZ and MARMITON keys
        // below.
        if (code.equals(GroupEntry.THERMOMIX.getCode()))
            return new EspaceRecettesSource();
        if (code.equals(GroupEntry.THERMOMIX_DETAIL.getCode()))
            return new ThermomixRecipePage();
        if (code.equals(ShopSite.TOUPARGEL.getCode()))
            return new ToupargelCatalog();
        // "" builds ToupargelTreeCategories, and anything else builds ToupargelCatalog, the same
        // page as the plain TOUPARGEL key above.
        if (code.equals(ShopSite.TOUPARGELTREE.getCode())) {
            if (category.equals(""))
                return new ToupargelTreeCategories();
            else
                return new ToupargelCatalog();
        }
        if (code.equals(ShopSite.TOUPARGEL_PRODUIT.getCode()))
            return new ToupargelProductListPage();
        if (code.equals(ShopSite.TOUPARGEL_PRODUITDETAIL.getCode()))
            return new ToupargelProductDetailPage();
        // "" builds ThirietTree, and anything else builds ThirietRayonList, which the
        // THIRIET_RAYON key also builds.
        if (code.equals(ShopSite.THIRIETTREE.getCode())) {
            if (category.equals(""))
                return new ThirietTree();
            else
                return new ThirietRayonList();
        }
        if (code.equals(ShopSite.THIRIET_RAYON.getCode()))
            return new ThirietRayonList();
        if (code.equals(ShopSite.THIRIET_RAYON_DETAIL.getCode()))
            return new ThirietProductDetail();
        // CUISINEAZ_DETAIL_DETAIL is tested first. In the tree branch below, "" builds
        // CuisineazTreeSource and any other string builds CuisineazRayonSource, the same class as
        // the CUISINEAZ_RAYONS key.
        if (code.equals(GroupEntry.CUISINEAZ_DETAIL_DETAIL.getCode()))
            return new CuisineazDetailParser();
        if (code.equals(GroupEntry.CUISINEAZ_RAYONS.getCode()))
            return new CuisineazRayonSource();
        if (code.equals(GroupEntry.CUISINEAZ_TREE.getCode())) {
            if (category.equals(""))
                return new CuisineazTreeSource();
            else
                return new CuisineazRayonSource();
        }
        if (code.equals(GroupEntry.CUISINEAZ.getCode()))
            return new CuisineazSearch();
        if (code.equals(GroupEntry.CUISINEAZ_DETAIL.getCode()))
            return new CuisineazStepSource();
        // MARMITON has a recipe search, a detail parser and a separate video source key.
        if (code.equals(GroupEntry.MARMITON.getCode()))
            return new MarmitonRecipeSource();
        if (code.equals(GroupEntry.MARMITON_DETAIL.getCode()))
            return new MarmitonDetailParser();
        if (code.equals(GroupEntry.MARMITONVIDEO.getCode()))
            return new MarmitonVideoSource();
        if (code.equals(ServiceUrl.RUEDEPARIS.getCode()))
            return new ParisStreetPage();
        if (code.equals(ServiceUrl.RUEDEPARIS_DETAIL.getCode()))
            return new ParisStreetDetailPage();
        // METROCONNEXION has five keys: search, itinerary, section, journey info and exit.
        if (code.equals(ServiceUrl.METROCONNEXION.getCode()))
            return new MetroConnexionSearch();
        if (code.equals(ServiceUrl.METROCONNEXION_DETAIL.getCode()))
            return new MetroConnexionItinerary();
        if (code.equals(ServiceUrl.METROCONNEXION_DETAIL_DETAIL.getCode()))
            return new MetroConnexionSection();
        if (code.equals(ServiceUrl.METROCONNEXION_INFOPARCOURS.getCode()))
            return new MetroConnexionParis();
        if (code.equals(ServiceUrl.METROCONNEXION_SORTIR.getCode()))
            return new MetroConnexionQuai();
        if (code.equals("sb"))
            return new SbPage();
        // UGC has three levels: cities, theaters and info. UgcCinemaCities is also built by the
        // CINEMA_TREE key under category "0".
        if (code.equals(DeliveryMode.UGC.getCode()))
            return new UgcCinemaCities();
        if (code.equals(DeliveryMode.UGC_DETAIL.getCode()))
            return new UgcCinemaTheaters();
        if (code.equals(DeliveryMode.UGC_DETAIL_DETAIL.getCode()))
            return new UgcCinemaInfo();
        if (code.equals(SourceType.ACCESCULTURE.getCode()))
            return new AccesCultureSeasonListPage();
        if (code.equals(SourceType.PAYS.getCode()))
            return new PaysSource();
        if (code.equals(SourceType.PAYS_DETAIL.getCode()))
            return new PaysDetailSource();
        // "0" builds HistoireBiographieSource, and "1" builds ScientistBiographySource, the same
        // class as the BIOGRAPHIE_SAVANT key. Any other string, including "", builds
        // HistoireTreeSource.
        if (code.equals(SourceType.HISTOIRETREE.getCode())) {
            if (category.equals("0"))
                return new HistoireBiographieSource();
            if (category.equals("1"))
                return new ScientistBiographySource();
            else
                return new HistoireTreeSource();
        }
        if (code.equals(SourceType.HISTOIREBIOGRAPHIE_DETAIL.getCode()))
            return new HistoireBiographieDetailSource();
        if (code.equals(SourceType.BIOGRAPHIE_COMPOSITEUR.getCode()))
            return new CompositeurSource();
        if (code.equals(SourceType.BIOGRAPHIE_SAVANT.getCode()))
            return new ScientistBiographySource();
        if (code.equals(SourceType.ACCESCULTURE_DETAIL.getCode()))
            return new AccesCultureSource();
        if (code.equals(DeliveryMode.HOROSCOPE.getCode()))
            return new HoroscopePage();
        if (code.equals(DeliveryMode.HOROSCOPECHINOIS.getCode()))
            return new ChineseHoroscopePage();
        // The MarketSource keys. Of the SBF pages, only SBF1 has a detail key, and it builds
        // BoursierDetailService.
        if (code.equals(MarketSource.OR.getCode()))
            return new CporCoursesService();
        if (code.equals(MarketSource.CAC40.getCode()))
            return new BoursoramaCacDetail();
        if (code.equals(MarketSource.INDICES.getCode()))
            return new IndicesSource();
        if (code.equals(MarketSource.CAC.getCode()))
            return new CacQuotesSource();
        if (code.equals(MarketSource.CAC_DETAIL.getCode()))
            return new FicheDetailSource();
        if (code.equals(MarketSource.SBF1.getCode()))
            return new SbfPage1Service();
        if (code.equals(MarketSource.SBF1_DETAIL.getCode()))
            return new BoursierDetailService();
        if (code.equals(MarketSource.SBF2.getCode()))
            return new SbfPage2Service();
        if (code.equals(MarketSource.SBF3.getCode()))
            return new SbfPage3Service();
        if (code.equals(PageEntry.WS.getCode()))
            return new WsPage();
        if (code.equals(PageEntry.SENDMAIL.getCode()))
            return new SendMailPage();
        if (code.equals(PageEntry.DOWNLOADGTFS.getCode()))
            return new GtfsDownloadPage();
        if (code.equals(PageEntry.DOWNLOADLITTERATUREAUDIO.getCode()))
            return new AudioLibraryLoader();
        if (code.equals(PageEntry.COPYRIGHT.getCode()))
            return new CopyrightPage();
        // The mobile help detail keys are tested before MOBILE_AIDE. MOBILE_AIDE and
        // MOBILE_COPYRIGHT both build MobileHelpPage, so those two codes give the same page.
        if (code.equals(PageEntry.MOBILE_AIDE_DETAIL.getCode()))
            return new MobileHelpDetailPage();
        if (code.equals(PageEntry.MOBILE_AIDE_DETAIL_DETAIL.getCode()))
            return new MobileHelpDetailDetailPage();
        if (code.equals(PageEntry.MOBILE_AIDE.getCode()))
            return new MobileHelpPage();
        if (code.equals(PageEntry.MOBILE_COPYRIGHT.getCode()))
            return new MobileHelpPage();
        if (code.equals(PageEntry.FLASH.getCode()))
            return new FlashPage();
        if (code.equals(PageEntry.SONDAGE.getCode()))
            return new SurveyPage();
        // ADD_COOKIE builds AddPodcastAction and REMOVE_COOKIE builds RemovePodcastAction, so
        // these two codes lead to actions rather than to pages that list content.
        if (code.equals(PageEntry.ADD_COOKIE.getCode()))
            return new AddPodcastAction();
        if (code.equals(PageEntry.REMOVE_COOKIE.getCode()))
            return new RemovePodcastAction();
        if (code.equals(PageEntry.NOUVEAUTES.getCode()))
            return new WhatsNewPage();
        if (code.equals(PageEntry.IFLASH.getCode()))
            return new IFlashPage();
        // Three separate statistics pages from STATINFO, STAT and STATFONDATION.
        if (code.equals(PageEntry.STATINFO.getCode()))
            return new StatPage();
        if (code.equals(PageEntry.STAT.getCode()))
            return new StatisticsPage();
        if (code.equals(PageEntry.STATFONDATION.getCode()))
            return new FoundationStatsPage();
        // DOCWINDOWS and NOUVEAUTESWINDOWS each have three levels: base, _DETAIL and
        // _DETAIL_DETAIL.
        if (code.equals(PageEntry.DOCWINDOWS.getCode()))
            return new WindowsDocPage();
        if (code.equals(PageEntry.DOCWINDOWS_DETAIL.getCode()))
            return new WindowsDocDetailPage();
        if (code.equals(PageEntry.DOCWINDOWS_DETAIL_DETAIL.getCode()))
            return new WindowsDocDetailDetailPage();
        if (code.equals(PageEntry.NOUVEAUTESWINDOWS.getCode()))
            return new WindowsWhatsNewPage();
        if (code.equals(PageEntry.NOUVEAUTESWINDOWS_DETAIL.getCode()))
            return new WindowsWhatsNewDetailPage();
        if (code.equals(PageEntry.NOUVEAUTESWINDOWS_DETAIL_DETAIL.getCode()))
            return new WindowsWhatsNewDetailDetailPage();
        if (code.equals(PageEntry.TUTORIEL.getCode()))
            return new TutorialPage();
        if (code.equals(PageEntry.LOCALISATEURORG.getCode()))
            return new LocatorPage();
        if (code.equals(PageEntry.ENQUETE.getCode()))
            return new EnquetePage();
        // Either the TRACKER code or the literal "st" builds TrackerPage.
        if (code.equals(PageEntry.TRACKER.getCode()) || code.equals("st"))
            return new TrackerPage();
        if (code.equals("lversion"))
            return new VersionPage();
        if (code.equals(PageEntry.JAVA_INFO.getCode()))
            return new JavaInfoPage();
        // The SearchEngine keys for Google search, OCR, time and Bing, each with a no-argument
        // page.
        if (code.equals(SearchEngine.GOOGLESEARCH.getCode()))
            return new GoogleSearchPage();
        if (code.equals(SearchEngine.OCR.getCode()))
            return new OcrPage();
        if (code.equals(SearchEngine.TIME.getCode()))
            return new TimePage();
        if (code.equals(SearchEngine.BING.getCode()))
            return new BingSearch();
        if (code.equals("unzip"))
            return new UnzipPage();
        // Either GOOGLEMAP_ITINERAIRE or the literal "gmi" builds GoogleDirectionsProvider. The
        // ITINERAIREV2 keys below build different classes for travel modes and directions.
        if (code.equals(ServiceUrl.GOOGLEMAP_ITINERAIRE.getCode()) || code.equals("gmi"))
            return new GoogleDirectionsProvider();
        if (code.equals(ServiceUrl.GOOGLEMAP_ITINERAIREV2.getCode()))
            return new GoogleTravelModes();
        if (code.equals(ServiceUrl.GOOGLEMAP_ITINERAIREV2_DETAIL.getCode()))
            return new GoogleDirections();
        if (code.equals(ServiceUrl.GOOGLEMAPS_GEOLOCALISATION.getCode()))
            return new GoogleGeoLocator();
        if (code.equals(ServiceUrl.RTM.getCode()))
            return new RtmNetwork();
        if (code.equals(ServiceUrl.RTM_DETAIL.getCode()))
            return new RtmDetailPage();
        // The only case-insensitive comparison in the method: "a", "A", "b" and "B" build
        // RerLinePage, and any other string, for example "c" or "", builds BusLinePage. The two
        // page kinds then have separate detail keys, BUSRATP_DETAIL and RERRATP_DETAIL.
        if (code.equals(ServiceUrl.BUSRATP.getCode())) {
            if (category.equalsIgnoreCase("a") || category.equalsIgnoreCase("b"))
                return new RerLinePage();
            else
                return new BusLinePage();
        }
        if (code.equals(ServiceUrl.BUSRATP_DETAIL.getCode()))
            return new BusNextPassagesPage();
        if (code.equals(ServiceUrl.RERRATP_DETAIL.getCode()))
            return new RerDetailPage();
        // TESTPOST, TESTGET and TESTGET_TEXT build test pages. BANK_MUSICIEN sits between them and
        // builds MusicianBankPage.
        if (code.equals(PageEntry.TESTPOST.getCode()))
            return new TestPostPage();
        if (code.equals(PageEntry.BANK_MUSICIEN.getCode()))
            return new MusicianBankPage();
        if (code.equals(PageEntry.TESTGET.getCode()))
            return new TestGetPage();
        if (code.equals(PageEntry.TESTGET_TEXT.getCode()))
            return new TestGetTextPage();
        // These replay keys build FranceInterDayReplay and FranceCultureDayReplay directly. The
        // same classes are also built by the encoded FranceInter and FranceCulture podcast keys
        // under category "0".
        if (code.equals(ArticleItem.REPLAY_FRANCEINTER.getCode()))
            return new FranceInterDayReplay();
        if (code.equals(ArticleItem.REPLAY_FRANCEINTER_PLAYER.getCode()))
            return new FranceInterReplayPodcast();
        if (code.equals(ArticleItem.REPLAY_FRANCEINTER_DETAIL.getCode()))
            return new FranceInterProgramList();
        if (code.equals(ArticleItem.REPLAY_FRANCECULTURE.getCode()))
            return new FranceCultureDayReplay();
        if (code.equals(ArticleItem.REPLAY_FRANCECULTURE_DETAIL.getCode()))
            return new FranceCultureProgramList();
        if (code.equals(ArticleItem.REPLAY_FRANCECULTURE_PLAYER.getCode()))
            return new FranceCulturePlayer();
        // The DeliveryMode TV keys. SPORT, CANAL, CINE, OCS and CABLE each have a list key, a
        // detail key and a CHOISIRHEURE key for a time picker, while TVYAKOI has only a player key
        // here.
        if (code.equals(DeliveryMode.TV_DETAIL.getCode()))
            return new TvDetailPage();
        if (code.equals(DeliveryMode.TV.getCode()))
            return new TvPage();
        if (code.equals(DeliveryMode.TVTNT.getCode()))
            return new TvTntPage();
        if (code.equals(DeliveryMode.TVTNT_CHOISIRHEURE.getCode()))
            return new TvTntTimePicker();
        if (code.equals(DeliveryMode.TVSPORT_LIST.getCode()))
            return new TvSportList();
        if (code.equals(DeliveryMode.TVSPORT_DETAIL.getCode()))
            return new TvSportDetail();
        if (code.equals(DeliveryMode.TVSPORT_CHOISIRHEURE.getCode()))
            return new TvSportTimePicker();
        if (code.equals(DeliveryMode.TVCANAL_LIST.getCode()))
            return new TvCanalList();
        if (code.equals(DeliveryMode.TVCANAL_DETAIL.getCode()))
            return new TvCanalDetail();
        if (code.equals(DeliveryMode.TVCANAL_CHOISIRHEURE.getCode()))
            return new TvCanalTimePicker();
        if (code.equals(DeliveryMode.TVCINE_LIST.getCode()))
            return new TvCineList();
        if (code.equals(DeliveryMode.TVCINE_DETAIL.getCode()))
            return new TvCineDetail();
        if (code.equals(DeliveryMode.TVCINE_CHOISIRHEURE.getCode()))
            return new TvCineTimePicker();
        if (code.equals(DeliveryMode.TVOCS_LIST.getCode()))
            return new TvOcsList();
        if (code.equals(DeliveryMode.TVOCS_DETAIL.getCode()))
            return new TvOcsDetail();
        if (code.equals(DeliveryMode.TVOCS_CHOISIRHEURE.getCode()))
            return new TvOcsTimePicker();
        if (code.equals(DeliveryMode.TVYAKOI_PLAYER.getCode()))
            return new TvYakoiPlayerSource();
        if (code.equals(DeliveryMode.TVCABLE_LIST.getCode()))
            return new TvCableList();
        if (code.equals(DeliveryMode.TVCABLE_DETAIL.getCode()))
            return new TvCableDetail();
        if (code.equals(DeliveryMode.TVCABLE_CHOISIRHEURE.getCode()))
            return new TvCableTimePicker();
        // TVAUDIODESCRIPTION builds TvAudioDescriptionDays. Both tree keys below also build that
        // class from a category.
        if (code.equals(DeliveryMode.TVAUDIODESCRIPTION.getCode()))
            return new TvAudioDescriptionDays();
        if (code.equals(DeliveryMode.TVAUDIODESCRIPTION_DETAIL.getCode()))
            return new TvAudioDescriptionDetail();
        if (code.equals(DeliveryMode.TVENCEMOMENT.getCode()))
            return new TvNowPage();
        // "" builds DayRootPage, "0" builds DayOffsetZeroPage, "1" builds DayOffsetOnePage and "2"
        // builds DayOffsetTwoPage. The "" test comes first, so an empty category always gets the
        // root page.
        if (code.equals(DeliveryMode.JOUR.getCode())) {
            if (category.equals(""))
                return new DayRootPage();
            if (category.equals("0"))
                return new DayOffsetZeroPage();
            if (category.equals("") || category.equals("1"))
                return new DayOffsetOnePage();
            if (category.equals("") || category.equals("2"))
                return new DayOffsetTwoPage();
        }
        // TVSOIREEMOBILE_DETAIL and TVSOIREE_MAIL build the evening mobile detail page and the
        // evening mail page.
        if (code.equals(DeliveryMode.TVSOIREEMOBILE_DETAIL.getCode()))
            return new TvEveningMobileDetail();
        if (code.equals(DeliveryMode.TVSOIREE_MAIL.getCode()))
            return new TvEveningMail();
        // the news entry "16": tonight's guide of the TNT channels
        if (code.equals(ServiceCode.TVSOIREE.getCode()))
            return new TvGroupList(ServiceCode.TVSOIREE.code, TvGuidePage.EVENING_TITLE, TvGuidePage.Group.TNT,
                    DeliveryMode.TV_DETAIL, "0" + TvGuidePage.EVENING, false);
        // "" builds TvTreePage and "1" to "9" select the listed pages. Any other string, for
        // example "0" or "10", builds TvTreeDefaultPage. Each test returns, so only the last test
        // carries the else.
        if (code.equals(DeliveryMode.TVTREE.getCode())) {
            if (category.equals(""))
                return new TvTreePage();
            if (category.equals("1")) {
                return new TvEveningMenu();
            }
            if (category.equals("2"))
                return new TvAudioDescriptionDays();
            if (category.equals("3"))
                return new TvTntPage();
            if (category.equals("4"))
                return new TvSportMenu();
            if (category.equals("5"))
                return new TvCanalMenu();
            if (category.equals("6"))
                return new TvCableMenu();
            if (category.equals("7"))
                return new TvCineMenu();
            if (category.equals("8"))
                return new TvOcsMenu();
            if (category.equals("9"))
                return new TvYakoiMenu();
            else
                return new TvTreeDefaultPage();
        }
        // The mobile tree has no evening menu and shifts the numbering down by one: TvTntPage is
        // "2" here but "3" on TVTREE, and TvYakoiMenu is "8" here but "9" there. So "9" builds
        // TvTreeMobileDefaultPage on this key.
        if (code.equals(DeliveryMode.TVTREEMOBILE.getCode())) {
            if (category.equals(""))
                return new TvTreeMobilePage();
            if (category.equals("1"))
                return new TvAudioDescriptionDays();
            if (category.equals("2"))
                return new TvTntPage();
            if (category.equals("3"))
                return new TvSportMenu();
            if (category.equals("4"))
                return new TvCanalMenu();
            if (category.equals("5"))
                return new TvCableMenu();
            if (category.equals("6"))
                return new TvCineMenu();
            if (category.equals("7"))
                return new TvOcsMenu();
            if (category.equals("8"))
                return new TvYakoiMenu();
            else
                return new TvTreeMobileDefaultPage();
        }
        // "0" builds UgcCinemaCities, "1" to "3" build CinemaChainPage, and "4" builds
        // CinemaOptionPage with prefix. Any other string, including "", builds CinemaTreeRootPage.
        if (code.equals(DeliveryMode.CINEMA_TREE.getCode())) {
            if (category.equals("0"))
                return new UgcCinemaCities();
            // Only the three strings "1", "2" and "3" get here, so Integer.valueOf cannot throw
            // NumberFormatException. The index passed is zero-based: "1" gives 0 and "3" gives 2.
            if (category.equals("1") || category.equals("2") || category.equals("3"))
                return new CinemaChainPage(prefix, Integer.valueOf(category).intValue() - 1);
            if (category.equals("4"))
                return new CinemaOptionPage(prefix);
            else
                return new CinemaTreeRootPage();
        }
        // Categories "0" to "15" build the same podcast list classes that the direct keys build,
        // but with true instead of false. For example, "10" builds PcrnPodcastList with prefix and
        // true. Each test is an exact match, so "1" never catches "10". Any other string,
        // including "" and "16", builds RadioMenuPage with prefix.
        if (code.equals(ArticleItem.PCMENURADIO.getCode())) {
            if (category.equals("0"))
                return new BfmPodcast(prefix, true);
            if (category.equals("1"))
                return new PcfbPodcastList(prefix, true);
            if (category.equals("2"))
                return new CultureFrancePodcast(prefix, true);
            if (category.equals("3"))
                return new PcfcPodcastList(prefix, true);
            if (category.equals("4"))
                return new Europe1Podcast(prefix, true);
            if (category.equals("5"))
                return new PcfoPodcastList(prefix, true);
            if (category.equals("6"))
                return new PcfiPodcastList(prefix, true);
            if (category.equals("7"))
                return new PcfmPodcastList(prefix, true);
            if (category.equals("8"))
                return new PcmPodcastList(prefix, true);
            if (category.equals("9"))
                return new PcrcPodcastList(prefix, true);
            if (category.equals("10"))
                return new PcrnPodcastList(prefix, true);
            if (category.equals("11"))
                return new PcrcfPodcastList(prefix, true);
            if (category.equals("12"))
                return new PcrfiPodcastList(prefix, true);
            if (category.equals("13"))
                return new PcrecPodcastList(prefix, true);
            if (category.equals("14"))
                return new PcrmcPodcastList(prefix, true);
            if (category.equals("15"))
                return new PcrtlPodcastList(prefix, true);
            else
                return new RadioMenuPage(prefix);
        }
        // Categories "0" to "4" build the five TV podcast pages with true. Anything else builds
        // TvMenuPage with prefix.
        if (code.equals(ArticleItem.PCMENUTV.getCode())) {
            if (category.equals("0"))
                return new TvAdPodcast(prefix, true);
            if (category.equals("1"))
                return new TvDocumentaryPodcast(prefix, true);
            if (category.equals("2"))
                return new TvFranceTelevisionsPodcast(prefix, true);
            if (category.equals("3"))
                return new TvInfoPodcast(prefix, true);
            if (category.equals("4"))
                return new Tf1Podcast(prefix, true);
            else
                return new TvMenuPage(prefix);
        }
        // Categories "0" to "4" build the other podcast lists, and FlaggedLinkAction, with true.
        // Anything else builds OtherMenuPage. The final else is attached to this last test alone,
        // so null comes back only after no earlier test has returned.
        if (code.equals(ArticleItem.PCMENUAUTRE.getCode())) {
            if (category.equals("0"))
                return new PclngPodcastList(prefix, true);
            if (category.equals("1"))
                return new PclaPodcastList(prefix, true);
            if (category.equals("2"))
                return new PclocPodcastList(prefix, true);
            if (category.equals("3"))
                return new PctefrPodcastList(prefix, true);
            if (category.equals("4"))
                return new FlaggedLinkAction(prefix, true);
            else
                return new OtherMenuPage(prefix);
        } else {
            // An unknown code gives null rather than an exception, so callers must check the
            // result before using the page.
            return null;
        }
    }

    /**
     * One decoder per factory, used by every encoded comparison. The decoded keys are not cached,
     * so decode runs again for each test reached on each call.
     */
    private TextDecoder stringDecoder = new TextDecoder();
    /**
     * The default used by the no-argument constructor. It is passed unchanged to each page
     * constructor that takes a string, such as the podcast lists, PodcastMenu and the cinema
     * pages.
     */
    private String prefix = "a";
}
