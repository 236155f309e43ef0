package com.ms.dorbero.ui.common

/**
 * Holds UI strings in process-wide mutable maps. Nothing is present until populateStrings() runs,
 * so a lookup made earlier gets null from the HashMap.
 */
object Constants {

    @JvmField
    val extraStrings = HashMap<String, String>()

    /**
     * Declared next to extraStrings but never filled or read in this object. It stays empty unless
     * other code writes to it.
     */
    @JvmField
    val extraStrings2 = HashMap<String, String>()

    @JvmStatic
    fun populateStrings() {
        // Keys are plain lookup names, and several different naming styles share one flat map. A
        // key used twice keeps only the value from the later line, because HashMap.set replaces
        // the earlier entry.
        extraStrings["str_unable_to_load_schedule"] = "Unable to load the schedule, please contact your domain admin"
        // The short day keys ("sun", "mon" and so on) are set in scattered places. "mon", "fri"
        // and "sat" come further down, so all seven are only present after the whole method has
        // run.
        extraStrings["sun"] = "Sol"
        extraStrings["thu"] = "qui"
        extraStrings["totalgu"] = "GU total"
        extraStrings["tue"] = "ter"
        extraStrings["wed"] = "qua"
        extraStrings["str_reminder"] = "Lembrete"
        // The entries from here to "ZV" are keyed by codes, one to five characters long, that look
        // up the display text for each code. The lookup is case-sensitive, so a code that arrives
        // in a different case finds nothing.
        extraStrings["ABC"] = "ABC"
        extraStrings["ADKV"] = "AD Fabrikam"
        extraStrings["ADM"] = "Administratietraining"
        extraStrings["AFM"] = "Contoso school (A)FM"
        extraStrings["AFMO"] = "Ontwikkelaanbod (A)FM"
        extraStrings["AT"] = "Assertiviteitstraining"
        extraStrings["B"] = "Buitengewoon verlof"
        extraStrings["B2"] = "Calamiteitenverlof"
        extraStrings["B3"] = "Kortdurend Zorgverlof"
        extraStrings["B4"] = "Langdurend Zorgverlof"
        extraStrings["BBKV"] = "BoosterBox Fabrikam"
        extraStrings["BBTP"] = "BoosterBox Northwind"
        extraStrings["BHV"] = "BHV"
        extraStrings["BKT"] = "Brandkey Training"
        extraStrings["BMT"] = "Basis Make-up Training"
        extraStrings["BO"] = "Training beoordelen"
        extraStrings["DMU"] = "Dior make-up talent"
        extraStrings["E"] = "Vrij voor eigen rekening"
        extraStrings["E1"] = "Onbetaald verlof"
        extraStrings["E2"] = "Ouderschapsverlof"
        extraStrings["E3"] = "Adoptieverlof"
        extraStrings["ELS"] = "Estee Lauder skincare master"
        extraStrings["EXVAK"] = "Examens vakopleiding"
        extraStrings["F"] = "Feestdag"
        extraStrings["G"] = "Schorsing"
        extraStrings["GOB"] = "GOB Training"
        extraStrings["HLTH"] = "Health-Event"
        extraStrings["HRMIC"] = "HRM 2.0 Opleiding Tailspin"
        extraStrings["IPXL"] = "Basis make-up training"
        extraStrings["K"] = "Compensatie opname"
        extraStrings["KFM"] = "Opleiding kader FM"
        extraStrings["L"] = "Verlofsparen opname"
        extraStrings["MBO2"] = "Contoso school MBO 2"
        extraStrings["MBO3"] = "Contoso school MBO 3"
        extraStrings["MBO4"] = "Contoso school MBO 4"
        extraStrings["MBOPO"] = "Dag voor de praktijkopleider"
        extraStrings["MET"] = "Kader/District meeting"
        extraStrings["MET_I"] = "Make-up Expert Training"
        extraStrings["MOI"] = "MOI"
        extraStrings["MRK"] = "Merkentraining"
        extraStrings["N"] = "Non actief"
        extraStrings["OF_KV"] = "Opleiding in Opleidingsfiliaal"
        extraStrings["OHK"] = "Opleiding voor HK"
        extraStrings["ONW"] = "Onze Nieuwe Winkel"
        // "OPFIL" and "OF_KV" map to identical text. They are still separate keys, and removing
        // one leaves any caller that uses it without a value.
        extraStrings["OPFIL"] = "Opleiding in Opleidingsfiliaal"
        extraStrings["OR"] = "OR"
        extraStrings["R"] = "Reistijdcompensatie"
        extraStrings["S"] = "Vakantie opname"
        extraStrings["TKICI"] = "Talentklas Tailspin"
        extraStrings["TLT"] = "Talentklas"
        extraStrings["TR"] = "Traineeship Retailmanagement"
        extraStrings["TSKV"] = "Topshop KV"
        extraStrings["TSTP"] = "Topshop TP"
        extraStrings["TT"] = "Tijd-voor-tijd"
        extraStrings["V"] = "ATV opname"
        extraStrings["VB"] = "VIP BIS / Expert"
        extraStrings["VBV"] = "Verlenging Bevallingsverlof"
        extraStrings["VD"] = "Training Veiligheid &amp; Derving"
        extraStrings["VIP"] = "VIP Training"
        extraStrings["WBL"] = "Werken buitenland"
        extraStrings["YTPIC"] = "Young Talent Program TP"
        extraStrings["YTPKV"] = "Young Talent Program KV"
        // "YTPTP" and "YTPIC" hold the same text. Each key is looked up on its own.
        extraStrings["YTPTP"] = "Young Talent Program TP"
        extraStrings["ZN"] = "Ziek"
        extraStrings["ZR"] = "Ziek zwangerschap gerelateerd"
        extraStrings["ZV"] = "Zwangerschapsverlof"

        // These keys are written again further down with the same values. The later writes win, so
        // a change made only here has no effect.
        extraStrings["AU"] = "Horário de Quaresma em outra filial"
        extraStrings["CO"] = "Estrutura de remuneração"
        extraStrings["TO"] = "Estrutura de horas suplementares"
        extraStrings["AI"] = "Horário listado de outra filial"
        extraStrings["CS"] = "Saldo de compensação"
        extraStrings["VS"] = "Saldo de férias"
        extraStrings["AS"] = "Equilíbrio do quadriciclo"
        extraStrings["CU"] = "Horário do contrato"
        extraStrings["GU"] = "Total de horas produtivas"

        extraStrings["str_star"] = "Vaste Contract Vrije Dag"
        extraStrings["CURSUS"] = "Cursusdag"

        // These keys are numeric strings. A caller holding an Int has to convert it to a String
        // before the lookup, because the map is keyed by String.
        extraStrings["10"] = "Jaarlijkse vakantie"
        extraStrings["20"] = "Recup"
        extraStrings["30"] = "ADV uren"
        extraStrings["40"] = "Anciënniteitsverlof"
        extraStrings["50"] = "Educatief verlof"
        // Some labels appear under more than one key, for example "51" and "FD", or "52" and "ZI".
        // Changing the text under one key does not update the others.
        extraStrings["51"] = "Feestdag"
        extraStrings["52"] = "Ziekte"
        extraStrings["54"] = "Vakantie vorig jaar"
        extraStrings["56"] = "Jeugdvakantie"

        extraStrings["AO"] = "Arbeidsongeval"
        extraStrings["AC"] = "Anciënniteitsverlof"
        extraStrings["BVP"] = "Borstvoedingspauze"
        extraStrings["CD"] = "Compensatiedag"
        extraStrings["EMO"] = "Educatief verlof"
        extraStrings["FD"] = "Feestdag"
        extraStrings["FR"] = "Familiale redenen"
        extraStrings["FVU"] = "Fictief vakantie uur"
        extraStrings["JVK"] = "Jeugdvakantie"
        extraStrings["OA"] = "Onwettige afwezigheid"
        extraStrings["RO"] = "Kredieturen opbouw"
        extraStrings["ZI"] = "Ziekte"
        extraStrings["STAK"] = "Staking"
        extraStrings["ZOPL"] = "Zondagswerk"
        // This block repeats "AI", "AS", "AU", "CO", "CS", "CU", "GU", "TO" and "VS" from the
        // earlier block, with identical values. These are the writes that stand after the method
        // finishes, so any edit to those labels has to be made here as well.
        extraStrings["AI"]  ="Horário listado de outra filial"
        extraStrings["AS"] = "Equilíbrio do quadriciclo"
        extraStrings["AU"] = "Horário de Quaresma em outra filial"
        extraStrings["CO"] = "Estrutura de remuneração"
        extraStrings["CS"] = "Saldo de compensação"
        extraStrings["CU"] = "Horário do contrato"
        // "ERR0" and "ERR1" share one message. Both keys must stay present for any caller that
        // looks either of them up.
        extraStrings["ERR0"] = "O sistema está muito ocupado no momento. Por favor, tente novamente mais tarde."
        extraStrings["ERR1"] = "O sistema está muito ocupado no momento. Por favor, tente novamente mais tarde."
        extraStrings["GU"] = "Total de horas produtivas"
        extraStrings["MSG1"] = "Não há horários disponíveis para você."
        extraStrings["MSG2"] = "Não há horários reais disponíveis para você."
        extraStrings["MSG3"] = "Não há direitos disponíveis para você."
        // The text says the grey box marks work at another store and the four-digit number is the
        // store ID. It must stay consistent with how the screen actually draws that box and
        // number.
        extraStrings["OtherStorePopOverText"]  = "A caixa cinza indica que o funcionário trabalhou em outra loja. O valor de quatro dígitos indica o ID da loja."
        extraStrings["TO"]  = "Estrutura de horas suplementares"
        extraStrings["VS"]  = "Saldo de férias"
        extraStrings["actualhours"] = "Horas reais"
        extraStrings["actualhoursc"] = "HORAS REAIS"
        extraStrings["balancemodified"] = "SALDO MODIFICADO"
        extraStrings["contracthrs"] = "Horário do Contrato:"
        extraStrings["employee"] = "Funcionário"
        extraStrings["employeeno"] = "Funcionário nº:"
        extraStrings["entitlement"] = "Direito"
        extraStrings["fri"] = "sex"
        extraStrings["lastupdated"] = "Ultima atualização:"
        extraStrings["mon"] = "seg"
        extraStrings["myschedule"] = "Meu horário"
        extraStrings["nonproductive"] = "NÃO PRODUTIVO"
        extraStrings["productive"] = "PRODUTIVO"
        // This is the "sat" key for the short day label. It is the last of the short day keys to
        // be written.
        extraStrings["sat"] = "Sentado"
        extraStrings["storeschedule"] = "Agenda da loja"

        // Schedule
        extraStrings["str_day"] = "Dia"
        extraStrings["str_week"] = "Semana"
        extraStrings["str_month"] = "Mês"
        extraStrings["str_select"] = "Selecione"

        //Grid Events
        extraStrings["str_retry"] = "Tentar novamente"
        extraStrings["str_no_event_available"] = "Não há eventos disponíveis"
        extraStrings["str_type"] = "Tipo: "
        extraStrings["str_time"] = "Tempo: "
        extraStrings["str_all_day"] = "Dia todo"
        extraStrings["str_starts_on"] = "Começa em"
        extraStrings["str_ends_on"] = "Termina em"
        // Short fragments like this one are probably joined to other text at runtime. Their
        // surrounding spaces and punctuation matter, so keep them as they are when editing.
        extraStrings["str_at"] = "no"
        extraStrings["str_event"] = "Evento"
        extraStrings["str_birthday"] = "Aniversário"
        extraStrings["str_holiday"] = "Feriado"

        // Details
        extraStrings["str_tracker"] = "Rastreador"
        extraStrings["str_something_went_wrong_error"] = "Algo deu errado. Por favor tente novamente depois de algum tempo."
        extraStrings["str_rsvp_option1"] = "Participando"
        extraStrings["str_rsvp_option2"] = "Talvez participando"
        extraStrings["str_rsvp_option3"] = "Não comparecer"
        extraStrings["str_rsvp_note"] = "Adicionar nota de confirmação de presença"
        extraStrings["str_cancel"] = "Cancelar"
        extraStrings["str_rsvp"] = "de RSVP"

        //Open Event Modal
        extraStrings["str_dismiss"] = "Liberar"
        extraStrings["str_event_type"] = "Tipo de Evento"
        extraStrings["str_date"] = "Data"
// Open event modal details
        extraStrings["str_open_record"] = "Abrir registro"

        //Open Reminder modal details
        extraStrings["str_edit"] = "Editar"
        extraStrings["str_delete"] = "Excluir"
        extraStrings["str_delete_reminder_title"] = "Deseja excluir este lembrete?"
        extraStrings["str_delete_reminder_confirmation"] = "Esta e todas as ocorrências recorrentes deste lembrete serão excluídas permanentemente da sua agenda?"
        extraStrings["str_yes"] = "Sim"
        extraStrings["str_no"] = "Não"
        extraStrings["str_no_network_connection"] = "Nenhuma conexão de rede. Por favor tente novamente depois de algum tempo."
        extraStrings["str_rsvp_now"] = "RSVP agora"
        extraStrings["str_rsvp_onbehalf_of"] = "RSVP em nome de"
        extraStrings["str_rsvp_attending"] = "Você está participando"
        extraStrings["str_rsvp_not_attending"] = "Você não está participando"
        extraStrings["str_rsvp_maybe_attending"] = "Você talvez esteja participando"

        extraStrings["str_sunday"] = "Domingo"
        extraStrings["str_monday"] = "Segunda-feira"
        extraStrings["str_tuesday"] = "Terça-feira"
        extraStrings["str_wednesday"] = "Quarta-feira"
        extraStrings["str_thursday"] = "Quinta-feira"
        extraStrings["str_friday"] = "Sexta-feira"
        extraStrings["str_saturday"] = "Sábado"

        //create Modal
        extraStrings["str_rsvp_anyone"] = "Qualquer pessoa pode confirmar presença"
        extraStrings["str_remind_me_daily"] = "Diário"
        extraStrings["str_remind_me_weekly"] = "Semanalmente"
        extraStrings["str_remind_me_monthly"] = "Mensal"
        extraStrings["str_remind_me_yearly"] = "Anual"
        extraStrings["str_dropdown_option_day"] = "dia"
        extraStrings["str_dropdown_option_week"] = "semana"
        extraStrings["str_dropdown_option_month"] = "mês"
        extraStrings["str_dropdown_option_year"] = "ano"
        extraStrings["str_dropdown_option_days"] = "dias"
        extraStrings["str_dropdown_option_weeks"] = "semanas"
        extraStrings["str_dropdown_option_months"] = "meses"
        extraStrings["str_dropdown_option_years"] = "anos"
        extraStrings["str_never"] = "Nunca"
        extraStrings["str_eventtype_online"] = "On-line"
        extraStrings["Minutes"] = "minutos"
        extraStrings["Hours"] = "horas"
        extraStrings["Days"] = "dias"
        extraStrings["str_more_options"] = "Mais opções"

        extraStrings["str_after"] = "Depois"
        // The leading space is part of the value. It separates the word from a number placed in
        // front of it.
        extraStrings["str_occurences"] = " ocorrências"
        extraStrings["str_on"] = "Sobre"

        extraStrings["str_invite_colleagues"] = "Convide colegas"
        extraStrings["str_invite_team"] = "Convidar equipe"
        extraStrings["str_invite_by_email"] = "Convidar por e-mail"
        extraStrings["str_invite_team_members"] = "Convide membros da equipe"
        extraStrings["str_invite_specific_team_members"] = "Convide apenas membros específicos"
        extraStrings["str_notify_only_few_members"] = "Notifique apenas alguns membros"
        // "%d" is a format placeholder. These values need String.format with an integer argument.
        // Formatting with the wrong argument type throws IllegalFormatConversionException, and
        // showing the raw value leaves "%d" on screen.
        extraStrings["str_monthlyoption_1"] = "Mensalmente no dia %d"
        // Same single "%d" placeholder as the line above. Callers pass one integer.
        extraStrings["str_monthlyoption_2"] = "Mensalmente no %d"
        extraStrings["str_monthlyoption_3"] = "Mensalmente no último %d"

        extraStrings["str_title"] = "Título"
        extraStrings["str_select_color"] = "Selecione a cor"
        extraStrings["str_meeting_link"] = "Link da reunião"
        extraStrings["str_enter_meeting_link"] = "Insira o link da reunião"
        extraStrings["str_meeting_fetching_link"] = "Buscando link"
        extraStrings["str_meeting_login_required"] = "Login obrigatório"
        extraStrings["str_meeting_login_with_ms_account"] = "Faça login com conta da Microsoft"
        extraStrings["str_meeting_login_with_ms_account_popup_message"] = "Faça login com uma conta da Microsoft"
        extraStrings["str_join_microsoft_team_meeting"] = "Participe da reunião do Microsoft Teams"
        extraStrings["str_remove_microsoft_team_meeting_link"] = "Remover link de reunião do Microsoft Teams"
        extraStrings["str_where"] = "Onde"
        extraStrings["str_add_attendees"] = "Adicionar participantes"
        extraStrings["str_select_team_error"] = "Selecione a equipe"
        extraStrings["str_email_recipients_note"] = "Use isto para convidar para o evento pessoas que NÃO estão na sua rede. As pessoas convidadas não necessitarão de autenticação e terão acesso ao evento através de um link exclusivo que receberão por e-mail. Eles não terão acesso ao restante dos Woodgrove Hub."

        extraStrings["str_description"] = "Descrição"
        extraStrings["str_event_date_time"] = "Data/Hora do Evento"
        extraStrings["str_event_date"] = "Data do evento"
        extraStrings["str_select_starttime"] = "Selecione a hora de início"
        extraStrings["str_ends"] = "Termina"

        extraStrings["str_select_endtime"] = "Selecione o horário de término"
        extraStrings["str_timezone"] = "Fuso horário"
        extraStrings["str_select_timezone"] = "Selecione o fuso horário"
        extraStrings["str_recurrence"] = "Recorrência"
        extraStrings["str_recurrence_every"] = "Repete a cada :"
        extraStrings["str_recurrence_ends"] = "Termina :"
        extraStrings["str_recurrence_occurences"] = "ocorrências"
        extraStrings["str_repeats_on"] = "Repete em :"
        extraStrings["str_additional_options"] = "Opções avançadas"
        extraStrings["EventNotifyBeforeText"] = "Notificar todos os convidados"
        extraStrings["EventNotifyPopoverText"] = "Um comentário em seu nome será postado automaticamente no feed do evento, notificando todos os convidados do evento no horário definido aqui."
        extraStrings["str_rsvp_limit"] = "Limite de confirmação de presença"
        extraStrings["str_rsvp_limit_popup_msg"] = "O número máximo de convidados que podem confirmar presença como 'participantes'"
        extraStrings["str_additional_info"] = "Informação adicional"
        extraStrings["str_select_location_error"] = "Selecione o local"
        extraStrings["str_select_member_error"] = "Por favor, convide membros para o evento."
        extraStrings["str_zero_RSVP_limit_error"] = "Especifique um valor limite de RSVP válido diferente de zero"
        extraStrings["str_empty_RSVP_limit_error"] = "Especifique o valor limite de RSVP quando o limite de RSVP estiver ativado"
        extraStrings["str_create"] = "Criar"
        extraStrings["str_update"] = "Atualizar"
        extraStrings["str_start_date"] = "Data de início"
        extraStrings["str_done"] = "Feito"
        extraStrings["str_end_date"] = "Data de término"
        extraStrings["str_event_success_message"] = "Evento criado com sucesso."
        extraStrings["str_event_edit_success_message"] = "Evento atualizado com sucesso."
        extraStrings["str_rsvp_norsvp"] = "Sem confirmação de presença"
        extraStrings["str_shortnote"] = "Nota curta"
        extraStrings["str_datetime"] = "Data hora"
        extraStrings["str_before_start_time"] = "antes da hora de início"
        // This string contains a "%d" placeholder as well. Anything that displays it must format
        // it first, or the placeholder shows as literal text.
        extraStrings["str_reminder_tooltip"] = "Esta cor será usada para mostrar este lembrete no %d"
        extraStrings["str_reminder_note"] = "Observação: Todos os lembretes são privados para você. Só você pode vê-los em sua agenda"
        extraStrings["str_change_rsvp"] = "Alterar confirmação de presença"
        extraStrings["str_visibilitydisplay_C"] = "Empresa completa (visível para todos)"
        extraStrings["str_visibilitydisplay_T"] = "Visível para a equipe"
        extraStrings["str_visibilitydisplay_G"] = "Visível para o grupo de locais"
        extraStrings["str_visibilitydisplay_S"] = "Conjunto específico de usuários (visível para convidados)"
        // The value starts with an apostrophe and no name. It is meant to be appended to a name,
        // for example a name followed by "'s Organograma", so it should not be shown by itself.
        extraStrings["str_visibilitydisplay_M"] = "'s Organograma (pares e gerente direto)"
        extraStrings["str_visibilitydisplay_R"] = "'s Organograma (Reportantes Diretos)"
        extraStrings["str_visibilitydisplay_O"] = "'s Organograma (Gerentes Diretos e Reportes Diretos)"

        extraStrings["str_event_recurring_message"] = "Este é um evento recorrente"
        extraStrings["str_event_past_message"] = "Este evento já passou"
        extraStrings["str_maximum_RSVP"] = "O número máximo de RSVP para este evento foi atingido"
        extraStrings["str_starts_at"] = "Começa emt"
        extraStrings["str_ends_at"] = "Termina em"
        extraStrings["str_next_recurrence"] = "Próxima recorrência ativada"
        extraStrings["str_organizer"] = "Organizador"
        extraStrings["str_team"] = "Equipe"
        extraStrings["str_visibility"] = "Visibilidade"
        extraStrings["str_join_rsvp_text_inpute_note"] = "Olá, gostaria de participar deste evento."
        extraStrings["str_join_rsvp_note"] = "Envie uma mensagem ao organizador informando que você gostaria de participar deste evento. Você receberá uma notificação quando sua solicitação for aceita."
        extraStrings["str_cancel_event_header"] = "Cancelar evento?"
        extraStrings["str_cancel_event_note"] = "Todos os convidados serão notificados de que o evento foi cancelado"
        extraStrings["str_cancel_event_personal_note_title"] = "Adicione uma nota pessoal ao e-mail (opcional)"
        extraStrings["str_cancel_event_note_footer"] = "Você tem certeza que quer cancelar este evento? Essa ação não pode ser desfeita."
        extraStrings["str_cancel_event_button1"] = "Não, obrigado"
        extraStrings["str_cancel_event_button2"] = "Sim eu tenho certeza"
        extraStrings["str_not_rsvp"] = "Você não confirmou presença"
        extraStrings["str_you"] = "Você"
        extraStrings["str_annually"] = "Anualmente"
        extraStrings["str_attachments"] = "Anexos"
        extraStrings["str_btn_confirm"] = "Confirmar"
        extraStrings["str_char_left"] = "Personagens restantes:"
        extraStrings["str_empty_meeting_link_error"] = "Link da reunião ausente"
        extraStrings["str_enter_event_location"] = "Insira o local do evento"
        extraStrings["str_enter_note"] = "Insira a nota aqui"
        extraStrings["str_enter_title_here"] = "Insira o título do evento aqui"
        extraStrings["str_error_event_time"] = "A data/hora de início deve ser posterior à data/hora de hoje"
        extraStrings["str_error_event_time1"] = "A data/hora de término deve ser posterior à data/hora de início"
        extraStrings["str_error_event_title_empty"] = "O título do evento não deve estar vazio"
        extraStrings["str_event_edit_fail_message"] = "A atualização falhou, tente novamente mais tarde"
        extraStrings["str_event_meeting_type_MSFT"] = "Reunião de equipe da Microsoft"
        extraStrings["str_event_meeting_type_custom"] = "Personalizado"
        extraStrings["str_event_meeting_type_zoom"] = "Reunião via Zoom"
        extraStrings["str_eventtype_both"] = "Híbrido"
        extraStrings["str_eventtype_inperson"] = "Pessoalmente"
        extraStrings["str_every"] = "Todo"
        extraStrings["str_join_live_event"] = "Participe do evento ao vivo"
        extraStrings["str_join_rsvp_note_label"] = "Nota de solicitação de RSVP:"
        extraStrings["str_join_rsvp_request"] = "Enviar solicitação de adesão"
        extraStrings["str_join_zoom_meeting"] = "Participe da reunião do Zoom"
        extraStrings["str_meeting_login_with_zoom_account"] = "Entrar com conta Zoom"
        extraStrings["str_meeting_login_with_zoom_account_popup_message"] = "Por favor, faça login com a conta Zoom"
        extraStrings["str_multiple_team"] = "Várias equipes"
        extraStrings["str_no_resources_available"] = "Nenhum recurso disponível"
        extraStrings["str_recurrence_end_date"] = "Data de término da recorrência"
        extraStrings["str_reminder_create_message"] = "Lembrete definido com sucesso"
        extraStrings["str_reminder_update_message"] = "Lembrete atualizado com sucesso"
        extraStrings["str_remove_zoom_meeting_link"] = "Remover link da reunião do Zoom"
        extraStrings["str_resource"] = "Recurso"
        extraStrings["str_rsvp_by_invitation"] = "Confirme sua presença somente por convite"
        extraStrings["str_rsvp_settings"] = "Configurações de RSVP"
        // "\n\n" gives a blank line before the list of team names that gets appended after this
        // text.
        extraStrings["str_secret_team_error_1"] = "Equipes secretas não podem fazer parte de eventos de múltiplas equipes.\n\nVocê selecionou as seguintes equipes secretas:"
        // This value begins with the literal characters "n" and "\n". It is shown after the text
        // of "str_secret_team_error_1" and the team list, and any edit should keep the two texts
        // aligned.
        extraStrings["str_secret_team_error_2"] = "n\nClique no botão confirmar para prosseguir e criar o evento sem incluir a equipe secreta selecionada."
        extraStrings["str_secret_team_error_header"] = "Erro: Equipe secreta selecionada"
        extraStrings["str_select_time"] = "Selecione o horário"
        extraStrings["str_send_request"] = "Enviar solicitação"
        extraStrings["str_set_reminder"] = "Definir um lembrete"
        extraStrings["str_shortnote_empty_error"] = "Nota curta não deve estar vazia"
        extraStrings["str_starts"] = "Começa"
        extraStrings["str_summary"] = "Resumo"
        extraStrings["str_times"] = "vezes"
        extraStrings["str_until"] = "até"
    }
}
