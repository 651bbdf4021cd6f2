package app.res;

/**
 * Drawable resource ids, all mutable statics. The first block ascends, mostly in steps of 1 with
 * gaps.
 */
public final class DrawableIds {
    /**
     * drawable1 to drawable26 are consecutive values: drawable26 - drawable1 = 2131231268 -
     * 2131231241 = 27, with one gap after drawable1.
     */
    public static int drawable1 = 2131231241;
    public static int drawable2 = 2131231244;
    public static int drawable3 = 2131231245;
    public static int drawable4 = 2131231246;
    public static int drawable5 = 2131231247;
    public static int drawable6 = 2131231248;
    public static int drawable7 = 2131231249;
    public static int drawable8 = 2131231250;
    public static int drawable9 = 2131231251;
    public static int drawable10 = 2131231252;
    public static int drawable11 = 2131231253;
    public static int drawable12 = 2131231254;
    public static int drawable13 = 2131231255;
    public static int drawable14 = 2131231256;
    public static int drawable15 = 2131231257;
    public static int drawable16 = 2131231258;
    public static int drawable17 = 2131231259;
    public static int drawable18 = 2131231260;
    public static int drawable19 = 2131231261;
    public static int drawable20 = 2131231262;
    public static int drawable21 = 2131231263;
    public static int drawable22 = 2131231264;
    public static int drawable23 = 2131231265;
    public static int drawable24 = 2131231266;
    public static int drawable25 = 2131231267;
    public static int drawable26 = 2131231268;
    /**
     * A new consecutive run starts here, 2131231295 to 2131231315 for drawable27 to drawable47.
     */
    public static int drawable27 = 2131231295;
    public static int drawable28 = 2131231296;
    public static int drawable29 = 2131231297;
    public static int drawable30 = 2131231298;
    public static int drawable31 = 2131231299;
    public static int drawable32 = 2131231300;
    public static int drawable33 = 2131231301;
    public static int drawable34 = 2131231302;
    public static int drawable35 = 2131231303;
    public static int drawable36 = 2131231304;
    public static int drawable37 = 2131231305;
    public static int drawable38 = 2131231306;
    public static int drawable39 = 2131231307;
    public static int drawable40 = 2131231308;
    public static int drawable41 = 2131231309;
    public static int drawable42 = 2131231310;
    public static int drawable43 = 2131231311;
    public static int drawable44 = 2131231312;
    public static int drawable45 = 2131231313;
    public static int drawable46 = 2131231314;
    public static int drawable47 = 2131231315;
    public static int drawable48 = 2131231328;
    public static int drawable49 = 2131231330;
    public static int drawable50 = 2131231332;
    public static int drawable51 = 2131231333;
    public static int drawable52 = 2131231334;
    /**
     * Another run, 2131231511 to 2131231522 for drawable53 to drawable64; code must not infer
     * neighbours across runs.
     */
    public static int drawable53 = 2131231511;
    public static int drawable54 = 2131231512;
    public static int drawable55 = 2131231513;
    public static int drawable56 = 2131231514;
    public static int drawable57 = 2131231515;
    public static int drawable58 = 2131231516;
    public static int drawable59 = 2131231517;
    public static int drawable60 = 2131231518;
    public static int drawable61 = 2131231519;
    public static int drawable62 = 2131231520;
    public static int drawable63 = 2131231521;
    public static int drawable64 = 2131231522;
    public static int drawable65 = 2131231525;
    public static int drawable66 = 2131231526;
    public static int drawable67 = 2131231527;
    public static int drawable68 = 2131231528;
    public static int drawable69 = 2131231532;
    public static int drawable70 = 2131231540;
    public static int drawable71 = 2131231547;
    public static int drawable72 = 2131231548;
    public static int drawable73 = 2131231549;
    public static int drawable74 = 2131231550;
    public static int drawable75 = 2131231551;
    public static int drawable76 = 2131231552;
    public static int drawable77 = 2131231553;
    public static int drawable78 = 2131231554;
    public static int drawable79 = 2131231751;
    public static int drawable80 = 2131231752;
    public static int drawable81 = 2131231763;
    public static int drawable82 = 2131231764;
    public static int drawable83 = 2131231767;
    public static int drawable84 = 2131231768;
    public static int drawable85 = 2131231771;
    public static int drawable86 = 2131231772;
    public static int drawable87 = 2131231773;
    public static int drawable88 = 2131231775;
    public static int drawable89 = 2131231784;
    public static int drawable90 = 2131231787;
    public static int drawable91 = 2131231788;
    public static int drawable92 = 2131231789;
    public static int drawable93 = 2131231794;
    public static int drawable94 = 2131231796;
    public static int drawable95 = 2131231797;
    public static int drawable96 = 2131231798;
    public static int drawable97 = 2131231799;
    public static int drawable98 = 2131231817;
    public static int drawable99 = 2131231818;
    public static int drawable100 = 2131231823;
    public static int drawable101 = 2131231824;
    public static int drawable102 = 2131231831;
    public static int drawable103 = 2131231832;
    public static int drawable104 = 2131231837;
    /**
     * Run 2131231897 to 2131231908, twelve consecutive ids for drawable105 to drawable116.
     */
    public static int drawable105 = 2131231897;
    public static int drawable106 = 2131231898;
    public static int drawable107 = 2131231899;
    public static int drawable108 = 2131231900;
    public static int drawable109 = 2131231901;
    public static int drawable110 = 2131231902;
    public static int drawable111 = 2131231903;
    public static int drawable112 = 2131231904;
    public static int drawable113 = 2131231905;
    public static int drawable114 = 2131231906;
    public static int drawable115 = 2131231907;
    public static int drawable116 = 2131231908;
    public static int drawable117 = 2131231918;
    public static int drawable118 = 2131231926;
    public static int drawable119 = 2131231929;
    public static int drawable120 = 2131231936;
    public static int drawable121 = 2131231937;
    public static int drawable122 = 2131231938;
    public static int drawable123 = 2131231940;
    public static int drawable124 = 2131231945;
    public static int drawable125 = 2131231956;
    public static int drawable126 = 2131231957;
    public static int drawable127 = 2131231958;
    public static int drawable128 = 2131231980;
    public static int drawable129 = 2131231981;
    public static int drawable130 = 2131231982;
    /**
     * The values keep ascending up to drawable156 at 2131232397.
     */
    public static int drawable131 = 2131232295;
    public static int drawable132 = 2131232298;
    public static int drawable133 = 2131232313;
    public static int drawable134 = 2131232316;
    public static int drawable135 = 2131232323;
    public static int drawable136 = 2131232324;
    public static int drawable137 = 2131232325;
    public static int drawable138 = 2131232332;
    public static int drawable139 = 2131232351;
    public static int drawable140 = 2131232353;
    public static int drawable141 = 2131232375;
    public static int drawable142 = 2131232376;
    public static int drawable143 = 2131232378;
    public static int drawable144 = 2131232380;
    public static int drawable145 = 2131232381;
    public static int drawable146 = 2131232382;
    public static int drawable147 = 2131232387;
    public static int drawable148 = 2131232388;
    public static int drawable149 = 2131232389;
    public static int drawable150 = 2131232390;
    public static int drawable151 = 2131232392;
    public static int drawable152 = 2131232393;
    public static int drawable153 = 2131232394;
    public static int drawable154 = 2131232395;
    public static int drawable155 = 2131232396;
    public static int drawable156 = 2131232397;
    /**
     * From here the order repeats in groups of seven, each group ascending through separate
     * ranges, so consecutive fields are not close in value.
     */
    public static int drawable157 = 2131230843;
    /**
     * The second member of each group, drawable158, 165, 172 and so on, steps by 1 from
     * 2131231269, giving 2131231294 at drawable331.
     */
    public static int drawable158 = 2131231269;
    public static int drawable159 = 2131231335;
    public static int drawable160 = 2131231579;
    public static int drawable161 = 2131231838;
    public static int drawable162 = 2131231983;
    /**
     * The seventh member of each group continues right after drawable156, starting at 2131232398.
     */
    public static int drawable163 = 2131232398;
    public static int drawable164 = 2131230844;
    public static int drawable165 = 2131231270;
    public static int drawable166 = 2131231357;
    public static int drawable167 = 2131231715;
    public static int drawable168 = 2131231848;
    public static int drawable169 = 2131231984;
    public static int drawable170 = 2131232399;
    public static int drawable171 = 2131230845;
    public static int drawable172 = 2131231271;
    public static int drawable173 = 2131231373;
    public static int drawable174 = 2131231717;
    public static int drawable175 = 2131231849;
    public static int drawable176 = 2131231985;
    public static int drawable177 = 2131232400;
    public static int drawable178 = 2131230849;
    public static int drawable179 = 2131231272;
    public static int drawable180 = 2131231374;
    public static int drawable181 = 2131231718;
    public static int drawable182 = 2131231850;
    public static int drawable183 = 2131232071;
    public static int drawable184 = 2131232401;
    public static int drawable185 = 2131230850;
    public static int drawable186 = 2131231273;
    public static int drawable187 = 2131231375;
    public static int drawable188 = 2131231720;
    public static int drawable189 = 2131231853;
    public static int drawable190 = 2131232073;
    public static int drawable191 = 2131232405;
    public static int drawable192 = 2131230852;
    public static int drawable193 = 2131231274;
    public static int drawable194 = 2131231377;
    public static int drawable195 = 2131231721;
    public static int drawable196 = 2131231856;
    public static int drawable197 = 2131232087;
    public static int drawable198 = 2131232406;
    public static int drawable199 = 2131230853;
    public static int drawable200 = 2131231275;
    public static int drawable201 = 2131231378;
    public static int drawable202 = 2131231723;
    public static int drawable203 = 2131231858;
    public static int drawable204 = 2131232088;
    public static int drawable205 = 2131232407;
    public static int drawable206 = 2131230854;
    public static int drawable207 = 2131231276;
    public static int drawable208 = 2131231379;
    public static int drawable209 = 2131231724;
    public static int drawable210 = 2131231859;
    public static int drawable211 = 2131232089;
    public static int drawable212 = 2131232416;
    public static int drawable213 = 2131230855;
    public static int drawable214 = 2131231277;
    public static int drawable215 = 2131231380;
    public static int drawable216 = 2131231725;
    public static int drawable217 = 2131231860;
    public static int drawable218 = 2131232096;
    public static int drawable219 = 2131232417;
    public static int drawable220 = 2131230861;
    public static int drawable221 = 2131231278;
    public static int drawable222 = 2131231381;
    public static int drawable223 = 2131231726;
    public static int drawable224 = 2131231861;
    public static int drawable225 = 2131232098;
    public static int drawable226 = 2131232418;
    public static int drawable227 = 2131230862;
    public static int drawable228 = 2131231279;
    public static int drawable229 = 2131231389;
    public static int drawable230 = 2131231727;
    public static int drawable231 = 2131231862;
    public static int drawable232 = 2131232100;
    public static int drawable233 = 2131232419;
    public static int drawable234 = 2131230871;
    public static int drawable235 = 2131231280;
    public static int drawable236 = 2131231390;
    public static int drawable237 = 2131231728;
    public static int drawable238 = 2131231863;
    public static int drawable239 = 2131232101;
    public static int drawable240 = 2131232422;
    public static int drawable241 = 2131230872;
    public static int drawable242 = 2131231281;
    public static int drawable243 = 2131231391;
    public static int drawable244 = 2131231729;
    public static int drawable245 = 2131231866;
    public static int drawable246 = 2131232105;
    public static int drawable247 = 2131232430;
    public static int drawable248 = 2131230917;
    public static int drawable249 = 2131231282;
    public static int drawable250 = 2131231392;
    public static int drawable251 = 2131231730;
    public static int drawable252 = 2131231873;
    public static int drawable253 = 2131232106;
    public static int drawable254 = 2131232431;
    public static int drawable255 = 2131230953;
    public static int drawable256 = 2131231283;
    public static int drawable257 = 2131231395;
    public static int drawable258 = 2131231731;
    public static int drawable259 = 2131231874;
    public static int drawable260 = 2131232148;
    public static int drawable261 = 2131232432;
    public static int drawable262 = 2131230954;
    public static int drawable263 = 2131231284;
    public static int drawable264 = 2131231403;
    public static int drawable265 = 2131231732;
    public static int drawable266 = 2131231875;
    public static int drawable267 = 2131232159;
    public static int drawable268 = 2131232433;
    public static int drawable269 = 2131230957;
    public static int drawable270 = 2131231285;
    public static int drawable271 = 2131231409;
    public static int drawable272 = 2131231733;
    public static int drawable273 = 2131231886;
    public static int drawable274 = 2131232186;
    public static int drawable275 = 2131232434;
    public static int drawable276 = 2131230959;
    public static int drawable277 = 2131231286;
    public static int drawable278 = 2131231441;
    public static int drawable279 = 2131231734;
    public static int drawable280 = 2131231887;
    public static int drawable281 = 2131232192;
    public static int drawable282 = 2131232435;
    public static int drawable283 = 2131230975;
    public static int drawable284 = 2131231287;
    public static int drawable285 = 2131231442;
    public static int drawable286 = 2131231735;
    public static int drawable287 = 2131231888;
    public static int drawable288 = 2131232200;
    public static int drawable289 = 2131232438;
    public static int drawable290 = 2131230976;
    public static int drawable291 = 2131231288;
    public static int drawable292 = 2131231447;
    public static int drawable293 = 2131231736;
    public static int drawable294 = 2131231889;
    public static int drawable295 = 2131232203;
    public static int drawable296 = 2131232439;
    public static int drawable297 = 2131230977;
    public static int drawable298 = 2131231289;
    public static int drawable299 = 2131231449;
    public static int drawable300 = 2131231737;
    public static int drawable301 = 2131231890;
    public static int drawable302 = 2131232209;
    public static int drawable303 = 2131232445;
    public static int drawable304 = 2131230978;
    public static int drawable305 = 2131231290;
    public static int drawable306 = 2131231450;
    public static int drawable307 = 2131231738;
    public static int drawable308 = 2131231892;
    public static int drawable309 = 2131232211;
    public static int drawable310 = 2131232459;
    public static int drawable311 = 2131230979;
    public static int drawable312 = 2131231291;
    public static int drawable313 = 2131231454;
    public static int drawable314 = 2131231739;
    public static int drawable315 = 2131231893;
    public static int drawable316 = 2131232282;
    public static int drawable317 = 2131232466;
    public static int drawable318 = 2131230986;
    public static int drawable319 = 2131231292;
    public static int drawable320 = 2131231455;
    public static int drawable321 = 2131231740;
    public static int drawable322 = 2131231894;
    public static int drawable323 = 2131232292;
    /**
     * The last groups start below 2131231241 in the first slot, and the final group has six
     * fields, ending at drawable335.
     */
    public static int drawable324 = 2131231204;
    public static int drawable325 = 2131231293;
    public static int drawable326 = 2131231456;
    public static int drawable327 = 2131231742;
    public static int drawable328 = 2131231895;
    public static int drawable329 = 2131232293;
    public static int drawable330 = 2131231222;
    public static int drawable331 = 2131231294;
    public static int drawable332 = 2131231463;
    public static int drawable333 = 2131231747;
    public static int drawable334 = 2131231896;
    public static int drawable335 = 2131232294;
}
